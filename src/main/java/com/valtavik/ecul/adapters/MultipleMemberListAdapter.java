/*
 * Multi-select member list for model CoopMember items: rows toggle between selected and not, and
 * selected member ids are kept in myList, which is handed to the ClickListener after every bind
 * and every tap. The row layout depends on whether the Context's simple class name equals
 * MemberList's, which gives member_row with an avatar, otherwise member_row_other without one.
 * Search works over mMemberDataFiltered (full list) and swaps mMemberData (displayed list). The
 * selectAll flag, fixed at construction, forces every bound row to show as selected.
 */
package com.valtavik.ecul.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.valtavik.ecul.R;
import com.valtavik.ecul.models.CoopMember;
import com.valtavik.ecul.ui.member.MemberList;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MultipleMemberListAdapter extends RecyclerView.Adapter<MultipleMemberListAdapter.WebAdapterViewHolder> implements Filterable {
    private static final String TAG = "MultipleMemberListAdapter";
    private ClickListener clickListener;
    List<CoopMember> mMemberData;
    Context mContext;
    ColorGenerator mGenerator = ColorGenerator.MATERIAL;
    CustomItemClickListener listener;
    private List<CoopMember> mMemberDataFiltered;
    CustomFilter filter;
    /**
     * Holds member ids rather than positions, so a selection survives filtering and view
     * recycling.
     */
    private ArrayList<String> myList;
    private TextDrawable.IBuilder mTextDrawable = TextDrawable.builder()
            .beginConfig()
            .withBorder(2)
            .endConfig()
            .round();
    /**
     * When true, each row is marked selected as it is bound, so ids join myList only as rows are
     * bound, not all at once.
     */
    boolean selectAll;

    public MultipleMemberListAdapter(Context context, List<CoopMember> member, ClickListener clickListener, boolean selectAll) {
        this.mContext = context;
        this.mMemberData = member;
        this.listener = listener;
        this.clickListener = clickListener;
        mMemberDataFiltered = member;
        myList = new ArrayList<>();
        this.selectAll = selectAll;
    }

    @Override
    public WebAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The check compares simple class names, so any context whose class is not named
        // MemberList gets member_row_other.
        View view = mContext.getClass().getSimpleName().equals(MemberList.class.getSimpleName()) ? LayoutInflater.from(parent.getContext()).inflate(R.layout.member_row, parent, false) : LayoutInflater.from(parent.getContext()).inflate(R.layout.member_row_other, parent, false);
        return new WebAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WebAdapterViewHolder holder, int position) {
        CoopMember member = mMemberData.get(position);

        // mImageView is only looked up in the MemberList context, so elsewhere it stays null and
        // the avatar step is skipped.
        if (holder.mImageView != null) {
            if (!member.getImageUrl().isEmpty() && !member.getImageUrl().equals("null")) {
                Picasso.get().load("https://app.example/" + member.getImageUrl()).into(holder.mImageView);
            } else {
                Log.v(TAG, "Image " + member.getImageUrl());
                // There is no empty check here, so a first name must have at least one character
                // for charAt(0).
                TextDrawable drawable = mTextDrawable.build(String.valueOf(member.getFirstName().charAt(0)), mGenerator.getColor(member.getFirstName()));
                holder.mImageView.setImageDrawable(drawable);
            }
        }

        holder.mMemberName.setText(member.getSurname() + " " + member.getFirstName());
        holder.mPhoneNumber.setText(member.getPhoneNumber());
        holder.mMemberId.setText(member.getMemberId());
        // txtShares must exist in both layouts, since setText is called without a null check.
        holder.mShares.setText(member.getShares());

        // Checked state is rebuilt on every bind from selectAll or myList, because a recycled row
        // still carries the previous member's checkbox and background.
        if (selectAll || myList.contains(member.getMemberId())) {
            holder.wrap.setBackgroundColor(Color.parseColor("#cdf3b7"));
            holder.checkBoxFarmer.setChecked(true);
            // The contains check keeps an id from being added twice when the same row is bound
            // again.
            if (!myList.contains(member.getMemberId())) {
                myList.add(member.getMemberId());
            }
            Log.v("SFRA", "Farmer ids Add" + myList.toString());
        } else {
            holder.wrap.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.checkBoxFarmer.setChecked(false);
            if (myList.size() > 0) {
                // Removes one equal String by value; an id that was never selected leaves the list
                // unchanged.
                myList.remove(member.getMemberId());
            }

            Log.v("SFRA", "Farmer ids Remove" + myList.toString());
        }
        // The listener receives the same myList instance on every bind, even when nothing changed,
        // so it is called each time a row scrolls into view.
        clickListener.launchIntent(myList);


    }

    @Override
    public int getItemCount() {

        return mMemberData.size();
    }

    public interface ClickListener {
        void launchIntent(ArrayList<String> myList);
    }

    @Override
    public Filter getFilter() {
        // Created lazily once and reused.
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            // Same case-insensitive substring match on first name, surname or member id as the
            // single-select list, searching the full list.
            if (charSequence != null && charSequence.length() > 0) {
                charSequence = charSequence.toString().toUpperCase();
                List<CoopMember> filterMembers = new ArrayList<>();
                for (int i = 0; i < mMemberDataFiltered.size(); i++) {
                    CoopMember member = mMemberDataFiltered.get(i);
                    if (member.getFirstName().toUpperCase().contains(charSequence) ||
                            member.getSurname().toUpperCase().contains(charSequence) ||
                            member.getMemberId().toUpperCase().contains(charSequence)) {

                        filterMembers.add(member);
                    }
                }
                filterResults.count = filterMembers.size();
                filterResults.values = filterMembers;

            } else {
                filterResults.count = mMemberDataFiltered.size();
                filterResults.values = mMemberDataFiltered;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // myList is not touched, so ids of members hidden by the filter stay selected.
            mMemberData = (List<CoopMember>) filterResults.values;
            notifyDataSetChanged();
        }
    }

    public class WebAdapterViewHolder extends RecyclerView.ViewHolder {

        ImageView mImageView;
        CheckBox checkBoxFarmer;
        TextView mMemberName;
        TextView mPhoneNumber;
        TextView mMemberId;
        TextView mShares;
        LinearLayout wrap;

        public WebAdapterViewHolder(View itemView) {
            super(itemView);
            checkBoxFarmer = (CheckBox) itemView.findViewById(R.id.checkBoxFarmer);
            // Only the MemberList layout is given an avatar view; other contexts start with the
            // box unchecked.
            if (mContext.getClass().getSimpleName().equals(MemberList.class.getSimpleName())) {
                mImageView = (ImageView) itemView.findViewById(R.id.circleViewCo);
            } else {
                checkBoxFarmer.setChecked(false);
            }

            mMemberName = (TextView) itemView.findViewById(R.id.txtMemberName);
            mPhoneNumber = (TextView) itemView.findViewById(R.id.txtPhoneNumber);
            mMemberId = (TextView) itemView.findViewById(R.id.txtAnimalcount);
            mShares = (TextView) itemView.findViewById(R.id.txtShares);
            wrap = (LinearLayout) itemView.findViewById(R.id.memberWrap);

            // Registered once per holder; the member is read from the displayed list at the row's
            // current position when tapped.
            wrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle follows the checkbox's current state; while selectAll is true,
                    // the next bind marks the row selected again whatever the tap did.
                    if (!checkBoxFarmer.isChecked()) {
                        wrap.setBackgroundColor(Color.parseColor("#cdf3b7"));
                        checkBoxFarmer.setChecked(true);
                        myList.add(mMemberData.get(getAdapterPosition()).getMemberId());
                        Log.v("SFRA", "Farmer ids Add" + getAdapterPosition());
                    } else {
                        wrap.setBackgroundColor(Color.parseColor("#ffffff"));
                        checkBoxFarmer.setChecked(false);
                        myList.remove(mMemberData.get(getAdapterPosition()).getMemberId());
                        Log.v("SFRA", "Farmer ids Remove" + myList.toString());
                    }
                    // The listener gets the updated shared list after each toggle.
                    clickListener.launchIntent(myList);
                    Log.v("SFRA", "Farmer ids Selected" + myList.toString());

                }
            });


        }

    }
}
