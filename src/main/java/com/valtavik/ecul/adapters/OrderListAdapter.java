package com.valtavik.ecul.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.valtavik.ecul.R;
import com.valtavik.ecul.models.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows orders with member, reference, amount, status and sync tick, filterable by member name or
 * order reference; tapping the detail text hands the order to ClickListener.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.WebAdapterViewHolder> implements Filterable {

	// Private members
	private static final String TAG = "OrderListAdapter";
	private final ClickListener clickListener;
	ColorGenerator mGenerator = ColorGenerator.MATERIAL;
	private final TextDrawable.IBuilder mTextDrawable = TextDrawable.builder().beginConfig().withBorder(2).endConfig().round();
	CustomItemClickListener listener;
	Context mContext;
	List<Order> orderList;
	/**
	 * Always the list given to the constructor. Each query searches it in full, so a new query
	 * does not compound with the last one.
	 */
	private final List<Order> orderListFiltered;
	CustomFilter filter;

	private final List<Integer> myList;

	/**
	 * Constructor to set the context and data contents of the object.
	 *
	 * @param context Context passed.
	 * @param orderList order list
	 * @param clickListener listener notified when an order's detail link is clicked
	 */
	public OrderListAdapter(Context context, List<Order> orderList,
                            ClickListener clickListener) {

		this.mContext = context;
		this.orderList = orderList;
		this.listener = listener;
		this.clickListener = clickListener;
 		this.orderListFiltered = orderList;
		myList = new ArrayList<>();
	}

	/**
	 * Method to return a {@link WebAdapterViewHolder} object after inflating the order_row layout
	 * and passing the inflated view to the constructor of {@link WebAdapterViewHolder}.
	 *
	 * @param parent Parent View Group for inflating the layout and setting LayoutParams.
	 * @param viewType View type of the new created view.
	 * @return a {@link WebAdapterViewHolder} object.
	 */
	@Override
	public WebAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// Inflate the order_row layout

		View itemLayoutView;

		itemLayoutView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.order_row, parent, false);

		return new WebAdapterViewHolder(itemLayoutView);
	}

	/**
	 * Method to bind data with the inflated view by changing values of inflated views i.e ImageView,
	 * textView etc.
	 *
	 * @param holder Holder for the views associated with {@link OrderListAdapter} item
	 * @param position Current position of the list
	 */
	@Override
	public void onBindViewHolder(final WebAdapterViewHolder holder, int position) {

		final Order order = orderList.get(position);

		holder.mMemberName.setText(order.getMember_name());
		holder.mOrderNumber.setText(order.getOrder_reference());
		// A price of 15000 is shown as "15000 UGX".
		holder.mAmount.setText(order.getOrder_price() + " UGX");
		holder.mStatus.setText(order.getStatus());


		// The tick is cleared for unsynced orders so a reused row does not keep an earlier order's
		// tick.
		if(order.isSync()) {
			holder.mSync.setImageResource(R.drawable.green_tick);
		} else {
			holder.mSync.setImageDrawable(null);
		}

	}

	/**
	 * Method to return total count of the orders.
	 * @return size of the order list
	 */
	@Override
	public int getItemCount() {
		return orderList.size();
	}

	public Filter getFilter() {
		if (filter == null) {
			filter = new CustomFilter();
		}
		return filter;
	}

	/**
	 * Inner class to hold the view of the items in the list view
	 */
	public class WebAdapterViewHolder extends RecyclerView.ViewHolder {

		// Layout components
		TextView mMemberName;
		TextView mOrderNumber;
		TextView mAmount;
        TextView mStatus;
		TextView mViewDetail;
		ImageView mSync;
		LinearLayout wrap;

		/**
		 * View.OnClickListener is set to the view detail text. Every component inside the row is
		 * initialized as a view.
		 *
		 * @param itemLayoutView Parent View
		 */
		public WebAdapterViewHolder(View itemLayoutView) {

			super(itemLayoutView);

			// Assigning the component views.
			mMemberName = (TextView) itemLayoutView.findViewById(R.id.txtMember);

			mOrderNumber = (TextView) itemLayoutView.findViewById(R.id.txtOrderNumber);

			mAmount = (TextView) itemLayoutView.findViewById(R.id.txtAmount);

			mStatus = (TextView) itemLayoutView.findViewById(R.id.txtStatus);

			mSync = (ImageView) itemLayoutView.findViewById(R.id.imageViewSync);

			mViewDetail = itemLayoutView.findViewById(R.id.txtViewDetail);
			// Only the detail text is clickable, not the whole row.
			mViewDetail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reads from orderList, the list currently shown, so the order matches the row
					// even while a filter is applied.
					clickListener.launchIntent(orderList.get(getAdapterPosition()));
				}
			});

		}



	}

	public interface ClickListener{
		void launchIntent(Order order);
	}

	//Custom Filter
	class CustomFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();

			if (constraint != null && constraint.length() > 0) {
				// Upper-casing both sides makes the match ignore case.
				constraint = constraint.toString().toUpperCase();

				List<Order> mOrderFilterData = new ArrayList<>();

				for (int i = 0; i < orderListFiltered.size(); i++) {
					Order temp = orderListFiltered.get(i);

					// Status is not searched.
					if (temp.getMember_name().toUpperCase().contains(constraint) || temp.getOrder_reference().toUpperCase().contains(constraint) ) {
						mOrderFilterData.add(temp);
					}
				}

				results.count = mOrderFilterData.size();
				results.values = mOrderFilterData;
			} else {

				// A null or empty query shows every order again.
				results.count = orderListFiltered.size();
				results.values = orderListFiltered;

			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Filter calls this on the UI thread, so the shown list is replaced only here.
			orderList = (List<Order>) results.values;
			notifyDataSetChanged();

		}

	}

}
