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

import java.util.ArrayList;
import java.util.List;

/**
 * Shows CoopMember rows with a letter avatar and a sync tick, filterable by first name, surname or
 * member id; a row tap hands the member to ClickListener.
 */
public class OLMemberListAdapter extends RecyclerView.Adapter<OLMemberListAdapter.WebAdapterViewHolder> implements Filterable {

	// Private members
	private static final String TAG = "OLMemberListAdapter";
	private ClickListener clickListener;
	ColorGenerator mGenerator = ColorGenerator.MATERIAL;
	private TextDrawable.IBuilder mTextDrawable = TextDrawable.builder().beginConfig().withBorder(2).endConfig().round();
	CustomItemClickListener listener;
	Context mContext;
	List<CoopMember> mMemberData;
	private List<CoopMember> mMemberDataFiltered;
	CustomFilter filter;

	private List<Integer> myList;

	/**
	 * Constructor to set the context and data contents of the object.
	 * @param context Context passed.
	 * @param member members data
	 * @param clickListener listener notified when a member row is clicked
	 */
	public OLMemberListAdapter(Context context, List<CoopMember> member, ClickListener clickListener) {

		this.mContext = context;
		this.mMemberData = member;
		this.listener = listener;
		this.clickListener = clickListener;
		// Holds the list passed in here, so every query filters the full list rather than the rows
		// left by the last query.
		this.mMemberDataFiltered = member;
		myList = new ArrayList<>();
	}

	/**
	 * Method to return a {@link WebAdapterViewHolder} object after inflating the member_row layout
	 * and passing the inflated view to the constructor of {@link WebAdapterViewHolder}.
	 *
	 * @param parent Parent View Group for inflating the layout and setting LayoutParams.
	 * @param viewType View type of the new created view.
	 * @return a {@link WebAdapterViewHolder} object.
	 */
	@Override
	public WebAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// Inflate the member_row layout

		View itemLayoutView;

		// viewType is ignored, so every position inflates the same member_row layout.
		itemLayoutView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.member_row, parent, false);

		return new WebAdapterViewHolder(itemLayoutView);
	}

	/**
	 * Method to bind data with the inflated view by changing values of inflated views i.e ImageView,
	 * textView etc.
	 *
	 * @param holder Holder for the views associated with {@link OLMemberListAdapter} item
	 * @param position Current position of the list
	 */
	@Override
	public void onBindViewHolder(final WebAdapterViewHolder holder, int position) {

		final CoopMember mCoopMember = mMemberData.get(position);
		Log.v(TAG,"Image "+mCoopMember.getImage_url());


		// An empty first name leaves no avatar. The letter and colour both come from the first
		// name, so the same name always gets the same colour.
		if (mCoopMember.getFirst_name().length() > 0) {

			TextDrawable drawable = mTextDrawable.build(String.valueOf(mCoopMember.getFirst_name().charAt(0)), mGenerator.getColor(mCoopMember.getFirst_name()));

			holder.mImageView.setImageDrawable(drawable);
		} else {
			holder.mImageView.setImageDrawable(null);
		}

		String memberName = mCoopMember.getSurname() + " " + mCoopMember.getFirst_name();
		holder.mMemberName.setText(memberName);
		// The NIN, when present, replaces the phone number in the same field
		holder.mPhoneNumber.setText("");
		if (mCoopMember.getPhone_number() != null) {
			holder.mPhoneNumber.setText(mCoopMember.getPhone_number());
		}
		if (mCoopMember.getNin() != null) {
			holder.mPhoneNumber.setText(mCoopMember.getNin());
		}
		holder.mMemberId.setText(mCoopMember.getMember_id());

		// The drawable is cleared for unsynced members so a reused row does not keep another
		// member's tick.
		if(mCoopMember.getIs_sync()) {
			holder.mSync.setImageResource(R.drawable.green_tick);
		} else {
			holder.mSync.setImageDrawable(null);
		}

	}

	/**
	 * Method to return total count of the member list.
	 * @return size of the member list
	 */
	@Override
	public int getItemCount() {
		try {
			// A null list shows zero rows.
			return (null != mMemberData ? mMemberData.size() : 0);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public Filter getFilter() {
		if (filter == null) {
			filter = new CustomFilter();
		}
		return filter;
	}

	/**
	 * Uses the position as the view type, so every row gets its own view type.
	 * @param position Current position of the list
	 * @return the position
	 */
	@Override
	public int getItemViewType(int position) {

		return position;
	}

	/**
	 * Inner class to hold the view of the items in the list view
	 */
	public class WebAdapterViewHolder extends RecyclerView.ViewHolder {

		// Layout components
		ImageView mImageView;
		CheckBox checkBoxFarmer;
		TextView mMemberName;

		TextView mPhoneNumber;
		TextView mMemberId;
		ImageView mSync;
		LinearLayout wrap;

		/**
		 * View.OnClickListener is set to the member wrap layout. Every component inside the row is
		 * initialized as a view.
		 *
		 * @param itemLayoutView Parent View
		 */
		public WebAdapterViewHolder(View itemLayoutView) {

			super(itemLayoutView);

			// Assigning the component views.
			mImageView = (ImageView) itemLayoutView.findViewById(R.id.circleViewCo);

			checkBoxFarmer = itemLayoutView.findViewById(R.id.checkBoxFarmer);

			mMemberName = (TextView) itemLayoutView.findViewById(R.id.txtMemberName);

			mPhoneNumber = (TextView) itemLayoutView.findViewById(R.id.txtPhoneNumber);

			mMemberId = (TextView) itemLayoutView.findViewById(R.id.txtAnimalcount);

			mSync = (ImageView) itemLayoutView.findViewById(R.id.imageViewSync);

			wrap = (LinearLayout) itemLayoutView.findViewById(R.id.memberWrap);

			wrap.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Indexes mMemberData, the list currently shown, so the member handed on is
					// the one bound to this row even while filtered.
					clickListener.launchIntent(mMemberData.get(getAdapterPosition()));
				}
			});


		}


	}

	public interface ClickListener{
		void launchIntent(CoopMember member);
	}

	//Custom Filter
	class CustomFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();

			if (constraint != null && constraint.length() > 0) {
				// Both sides are upper-cased, so matching ignores case: "oko" matches a surname
				// "Okot".
				constraint = constraint.toString().toUpperCase();

				List<CoopMember> mMemberFilterData = new ArrayList<CoopMember>();

				for (int i = 0; i < mMemberDataFiltered.size(); i++) {
					CoopMember temp = mMemberDataFiltered.get(i);

					if (temp.getFirst_name().toUpperCase().contains(constraint) || temp.getSurname().toUpperCase().contains(constraint) || temp.getMember_id().toUpperCase().contains(constraint)) {
						mMemberFilterData.add(temp);
					}
				}

				results.count = mMemberFilterData.size();
				results.values = mMemberFilterData;
			} else {

				// A null or empty query restores the full list.
				results.count = mMemberDataFiltered.size();
				results.values = mMemberDataFiltered;

			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Filter calls this on the UI thread, so the shown list is swapped only here, never
			// during the background filtering.
			mMemberData = (List<CoopMember>) results.values;
			notifyDataSetChanged();

		}

	}

}
