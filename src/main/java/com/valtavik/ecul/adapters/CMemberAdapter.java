/*
 * Displays CooperativeMemberThin items in an ArrayAdapter-backed list, inflating member_row2 only
 * when no recycled row is supplied and then filling the name, phone number and member id text
 * views.
 */
package com.valtavik.ecul.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtavik.ecul.R;
import com.valtavik.ecul.models.CooperativeMemberThin;

import java.util.ArrayList;

public class CMemberAdapter extends ArrayAdapter<CooperativeMemberThin> {

    public CMemberAdapter(Context context, ArrayList<CooperativeMemberThin> coop_members) {
        // The resource id 0 is never used for inflation, because getView inflates member_row2
        // itself.
        super(context, 0, coop_members);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CooperativeMemberThin coopMember = getItem(position);
        // A recycled row is rebound as it is; inflating only when none is given keeps scrolling
        // from creating a view per item.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.member_row2, parent, false);
        }
        TextView mMemberName = (TextView) convertView.findViewById(R.id.txtMemberName);
        TextView mPhoneNumber = (TextView) convertView.findViewById(R.id.txtPhoneNumber);
        TextView mMemberId = (TextView) convertView.findViewById(R.id.txtMemberid);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imgvRemove);

        mMemberName.setText(coopMember.getFirstName());
        mPhoneNumber.setText(coopMember.getPhoneNumber());
        mMemberId.setText(coopMember.getMemberId());


        return convertView;
    }
}
