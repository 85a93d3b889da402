/*
 * Displays database CoopMember records in a RecyclerView with text search through a Filter. Two
 * lists are kept: mMemberDataFiltered holds the full list from the constructor and is always the
 * search source, while mMemberData is what is drawn and is swapped for each filter result. Binding
 * picks an avatar (remote image, letter drawable or none), the name, a phone or NIN line and the
 * id. Tapping a row's wrapper passes the member currently shown at that position to the
 * ClickListener.
 */
package com.valtavik.ecul.adapters;

import android.content.Context;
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
import com.valtavik.ecul.models.database.CoopMember;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.WebAdapterViewHolder> implements Filterable {
    private static final String TAG = "MemberListAdapter";
    private ClickListener clickListener;
    List<CoopMember> mMemberData;
    Context mContext;
    ColorGenerator mGenerator = ColorGenerator.MATERIAL;
    CustomItemClickListener listener;
    private List<CoopMember> mMemberDataFiltered;
    CustomFilter filter;
    private List<Integer> myList;
    /**
     * One shared builder for round letter avatars with border thickness 2, created once and reused
     * for every row.
     */
    private TextDrawable.IBuilder mTextDrawable = TextDrawable.builder()
            .beginConfig()
            .withBorder(2)
            .endConfig()
            .round();


    public MemberListAdapter(Context context, List<CoopMember> member, ClickListener clickListener) {
        this.mContext = context;
        this.mMemberData = member;
        this.listener = listener;
        this.clickListener = clickListener;
        // Both fields start as the same list object; the filter later replaces only mMemberData,
        // so mMemberDataFiltered keeps the unfiltered list.
        mMemberDataFiltered = member;
        myList = new ArrayList<>();
    }

    @Override
    public WebAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_row, parent, false);
        return new WebAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WebAdapterViewHolder holder, int position) {
        CoopMember member = mMemberData.get(position);

        // The avatar is set only when circleViewCo exists in the inflated row.
        if (holder.mImageView != null) {
            // The check reads getImage, which must not be null, but the loaded path comes from
            // getImage_url appended to the base host.
            if (!member.getImage().isEmpty() && !member.getImage().equals("null")) {
                Picasso.get().load("https://app.example" + member.getImage_url()).into(holder.mImageView);
            } else if (member.getFirst_name().length() > 0) {
                Log.v(TAG, "Image " + member.getImage());
                TextDrawable drawable = mTextDrawable.build(String.valueOf(member.getFirst_name().charAt(0)), mGenerator.getColor(member.getFirst_name()));
                holder.mImageView.setImageDrawable(drawable);
            } else {
                // Clearing matters because holders are recycled and would otherwise keep the
                // previous member's avatar.
                holder.mImageView.setImageDrawable(null);
            }
        }

        holder.mMemberName.setText(member.getSurname() + " " + member.getFirst_name());
        // Reset first so a recycled row does not keep an earlier member's number when this one has
        // none.
        holder.mPhoneNumber.setText("");
        if (member.getPhone_number() != null) {
            holder.mPhoneNumber.setText(member.getPhone_number());
        }
        Log.v(TAG, "Well " + member.getNin());


        // A non-null NIN overwrites the same text view, so the phone number stays visible only
        // when NIN is null.
        if (member.getNin() != null) {
            holder.mPhoneNumber.setText(member.getNin());
        }


        // The member id goes into the view with id txtAnimalcount.
        holder.mMemberId.setText(member.getMember_id());


    }

    @Override
    public int getItemCount() {

        // Counts the displayed list, which shrinks after a filter.
        return mMemberData.size();
    }

    public interface ClickListener {
        void launchIntent(CoopMember coopMember);
    }


    @Override
    public Filter getFilter() {
        // Created lazily once and reused for every query.
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            if (charSequence != null && charSequence.length() > 0) {
                charSequence = charSequence.toString().toUpperCase();
                List<CoopMember> filterMembers = new ArrayList<>();
                for (int i = 0; i < mMemberDataFiltered.size(); i++) {
                    CoopMember member = mMemberDataFiltered.get(i);
                    // All three getters must return non-null, since toUpperCase is called on each
                    // directly.
                    if (member.getFirst_name().toUpperCase().contains(charSequence) ||
                            member.getSurname().toUpperCase().contains(charSequence) ||
                            member.getMember_id().toUpperCase().contains(charSequence)) {

                        filterMembers.add(member);
                    }
                }
                filterResults.count = filterMembers.size();
                filterResults.values = filterMembers;

            } else {
                // A null or empty query restores the full list.
                filterResults.count = mMemberDataFiltered.size();
                filterResults.values = mMemberDataFiltered;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replaces the displayed list with the result and redraws every row.
            mMemberData = (List<CoopMember>) filterResults.values;
            notifyDataSetChanged();
        }
    }

    public class WebAdapterViewHolder extends RecyclerView.ViewHolder {

        TextView mShares;
        ImageView mImageView;
        CheckBox checkBoxFarmer;
        TextView mMemberName;
        TextView mPhoneNumber;
        TextView mMemberId;
        LinearLayout wrap;

        public WebAdapterViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.circleViewCo);
            checkBoxFarmer = (CheckBox) itemView.findViewById(R.id.checkBoxFarmer);

            mMemberName = (TextView) itemView.findViewById(R.id.txtMemberName);
            mPhoneNumber = (TextView) itemView.findViewById(R.id.txtPhoneNumber);
            mMemberId = (TextView) itemView.findViewById(R.id.txtAnimalcount);
            wrap = (LinearLayout) itemView.findViewById(R.id.memberWrap);

            // Set once per holder; getAdapterPosition is read at click time, so the member comes
            // from the row's current position in the displayed list.
            wrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.launchIntent(mMemberData.get(getAdapterPosition()));

                }
            });


        }

    }
}
