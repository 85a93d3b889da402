/*
 * Shows Collection records in a RecyclerView, one collection_list_row per item. The view holder
 * looks up its six text views once, so binding only copies each record's fields into them. The
 * list given to the constructor is kept by reference, so callers that change it must notify the
 * adapter before the next layout.
 */
package com.valtavik.ecul.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.valtavik.ecul.R;
import com.valtavik.ecul.models.Collection;

import java.util.List;

public class CollectionListAdapter extends RecyclerView.Adapter<CollectionListAdapter.WebAdapterViewHolder> {
    private static final String TAG = MemberListAdapter.class.getSimpleName();
    List<Collection> mCollectionList;
    Context mContext;
    ColorGenerator mGenerator = ColorGenerator.MATERIAL;

    public CollectionListAdapter(Context context, List<Collection> mCollectionList) {
        this.mContext = context;
        this.mCollectionList = mCollectionList;

    }

    @Override
    public WebAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_list_row, parent, false);
        return new WebAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WebAdapterViewHolder holder, int position) {
        // Position indexes straight into the shared list; getItemCount reports that same list's
        // size, so positions stay in range only while the list is changed with a matching
        // notification.
        Collection collection = mCollectionList.get(position);

        holder.mMemberName.setText(collection.getMember_name());
        holder.mMemberId.setText(collection.getMember_id());
        holder.mCollectionDate.setText(collection.getCollection_date());
        // Quantity, unit price and total are shown exactly as the getters return them, with no
        // formatting or calculation here.
        holder.mQuantity.setText(collection.getQuantity());
        holder.mUnitPrice.setText(collection.getUnit_price());
        holder.mTotalAmount.setText(collection.getTotal_price());


    }

    @Override
    public int getItemCount() {

        return mCollectionList.size();
    }


    public class WebAdapterViewHolder extends RecyclerView.ViewHolder {


        TextView mMemberName;
        TextView mMemberId;
        TextView mCollectionDate;
        TextView mUnitPrice;
        TextView mQuantity;
        TextView mTotalAmount;


        /**
         * Lookups happen once per holder, so each later bind avoids repeated findViewById calls.
         */
        public WebAdapterViewHolder(View itemView) {
            super(itemView);


            mMemberName = (TextView) itemView.findViewById(R.id.txtFarmer);
            mMemberId = (TextView) itemView.findViewById(R.id.txtID);
            mCollectionDate = (TextView) itemView.findViewById(R.id.txtCollectionDate);
            mUnitPrice = (TextView) itemView.findViewById(R.id.txtUnitPrice);
            mQuantity = (TextView) itemView.findViewById(R.id.txtQuantity);
            mTotalAmount = (TextView) itemView.findViewById(R.id.txtTotalAmount);


        }

    }
}
