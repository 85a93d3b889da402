package com.valtavik.ecul.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.valtavik.ecul.R;
import com.valtavik.ecul.models.OrderItem;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.WebAdapterViewHolder> {

    List<OrderItem> orderItemList;

	private static final String TAG = MemberListAdapter.class.getSimpleName();

	ColorGenerator mGenerator = ColorGenerator.MATERIAL;

	Context mContext;


	/**
	 * Constructor to set the context and data contents of the object.
	 *
	 * @param context     Context passed.
	 * @param orderItemList order item list
	 */
	public OrderDetailAdapter(Context context, List<OrderItem> orderItemList) {

		this.mContext = context;
		this.orderItemList = orderItemList;
	}


	/**
	 * Method to return a {@link WebAdapterViewHolder} object after inflating the order_item_row layout
	 * and passing the inflated view to the constructor of {@link WebAdapterViewHolder}.
	 *
	 * @param parent Parent View Group for inflating the layout and setting LayoutParams.
	 * @param viewType View type of the new created view.
	 * @return a {@link WebAdapterViewHolder} object.
	 */
	@Override
	public WebAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// Inflate the order_item_row layout

		View itemLayoutView;

		itemLayoutView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.order_item_row, parent, false);

		return new WebAdapterViewHolder(itemLayoutView);
	}

	/**
	 * Method to bind data with the inflated view by changing values of inflated textViews.
	 *
	 * @param holder   Holder for the views associated with {@link OrderDetailAdapter} item
	 * @param position Current position of the list
	 */
	@Override
	public void onBindViewHolder(final WebAdapterViewHolder holder, int position) {

		final OrderItem orderItem = orderItemList.get(position);



		// Renders as "name (supplier)".
		holder.mItem.setText(orderItem.getItem_name() + " (" +orderItem.getItem_supplier() + ")");
		holder.mUnitPrice.setText(orderItem.getUnit_price());
		holder.mTotalPrice.setText(orderItem.getTotal_price());
		holder.mQuantity.setText(orderItem.getQuantity());

	}

	/**
	 * Method to return total count of the order items.
	 *
	 * @return size of the order item list
	 */
	@Override
	public int getItemCount() {
		// The list passed to the constructor must not be null.
		return orderItemList.size();
	}


	/**
	 * Inner class to hold the view of the items in the list view
	 */
	public class WebAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		// Layout components
		TextView mItem;

		TextView mUnitPrice;
		TextView mQuantity;
		TextView mTotalPrice;
		ImageView mCancel;


		/**
		 * View.OnClickListener is set to the row and the cancel icon. Every component inside the row is
		 * initialized as a view.
		 *
		 * @param itemLayoutView Parent View
		 */
		public WebAdapterViewHolder(View itemLayoutView) {

			super(itemLayoutView);

			// Assigning the component views.
			mItem = (TextView) itemLayoutView.findViewById(R.id.txtItem);

			mUnitPrice = (TextView) itemLayoutView.findViewById(R.id.txtUnitPrice);

			mQuantity = (TextView) itemLayoutView.findViewById(R.id.txtQuantity);

			mTotalPrice = (TextView) itemLayoutView.findViewById(R.id.txtTotalPrice);

			mCancel = (ImageView) itemLayoutView.findViewById(R.id.imgCancel);
			// Items can only be removed while an order is being created
			String className = mContext.getClass().getSimpleName();
			// The cancel icon is shown only when the context's class is named exactly
			// "OrderCreateActivity", so renaming that activity hides it. In any other context it
			// keeps the visibility set in order_item_row.
			if(className.equals("OrderCreateActivity")) {
				mCancel.setVisibility(View.VISIBLE);
			}
			mCancel.setOnClickListener(this);
			// The row also routes to onClick, which acts only on the cancel icon, so tapping
			// elsewhere in the row does nothing.
			itemLayoutView.setOnClickListener(this);

		}


		@Override
		public void onClick(View view) {
			// a row already being removed has no adapter position
			if(view.equals(mCancel) && getAdapterPosition() != RecyclerView.NO_POSITION) {
				removeAt(getAdapterPosition());
			}
		}

		/**
		 * Removes from the same list the caller passed in, so the caller sees the removal.
		 */
		public void removeAt(int position) {
			orderItemList.remove(position);
			notifyItemRemoved(position);
			// Rebinds the rows from position onward, since each of them has moved up one place.
			notifyItemRangeChanged(position, orderItemList.size());
		}

	}

}
