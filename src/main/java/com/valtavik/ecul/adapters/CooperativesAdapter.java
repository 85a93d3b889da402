/*
 * Builds list rows for a list of Coop items, each showing the coop's name. The constructor passes
 * the list to ArrayAdapter and also keeps it. getView inflates the cooperative_row layout only
 * when it gets no view to recycle, then writes the name for the requested position.
 */
package com.valtavik.ecul.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valtavik.ecul.R;
import com.valtavik.ecul.models.Coop;

import java.util.List;

public class CooperativesAdapter extends ArrayAdapter<Coop> {
    Activity context;

    List<Coop> coopList;

    public CooperativesAdapter(Activity context, List<Coop> coopList) {
        super(context, R.layout.cooperative_row, coopList);
        this.coopList = coopList;
        this.context = context;
    }

    /**
     * Caches the row's name TextView so recycled rows need no lookup.
     */
    static class ViewHolder {
        protected TextView mCoopName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // reuse views
        if (convertView == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            convertView = inflater.inflate(R.layout.cooperative_row, null);
            // configure view holder
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.mCoopName = (TextView) convertView.findViewById(R.id.txtCoopName);

            // Storing the holder as the tag lets later reuses of this view fetch it directly.
            convertView.setTag(viewHolder);
        }

        // fill data
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Runs for new and recycled views alike, so a reused row always gets the name at the
        // current position.
        holder.mCoopName.setText(coopList.get(position).getmCoopName());


        return convertView;
    }
}
