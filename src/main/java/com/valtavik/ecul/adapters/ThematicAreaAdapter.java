/*
 * Lists thematic areas in a RecyclerView, one row per item of an internal list that starts empty
 * and is filled through updateList. Each row shows the area's name and its numeric thematic id.
 * Tapping the row's topic layout hands that id to the ClickListener passed to the constructor. The
 * adapter keeps its own list, so items the caller adds to its list later appear only after another
 * updateList call.
 */
package com.valtavik.ecul.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.valtavik.ecul.R;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.models.database.ThematicArea;

import java.util.ArrayList;
import java.util.List;

public class ThematicAreaAdapter extends RecyclerView.Adapter<ThematicAreaAdapter.ViewHolder> {


    private List<ThematicArea> thematicAreas;
    ColorGenerator mGenerator = ColorGenerator.MATERIAL;
    private TextDrawable.IBuilder mTextDrawable = TextDrawable.builder().beginConfig().withBorder(2).endConfig().round();

    private ClickListener clickListener;
    AppDatabase db;
    private Context context;
    /**
     * The list starts empty, so getItemCount returns 0 and no rows are created until updateList
     * supplies data.
     */
    public ThematicAreaAdapter(ClickListener clickListener, Context _context){
        this.clickListener = clickListener;
        this.thematicAreas = new ArrayList<>();
        this.context = _context;
        db = AppDatabase.getAppDatabase(_context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the thematic_area_layout layout

        View thematicAreaLayout;

        thematicAreaLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.thematic_area_layout, parent, false);

        return new ViewHolder(thematicAreaLayout);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView mThematicArea;
        public TextView mThematicAreaId;
        public LinearLayout topicLayoutView;


        public ViewHolder(View view){
            super(view);
            mThematicArea = (TextView)view.findViewById(R.id.txtTA);
            mThematicAreaId = (TextView)view.findViewById(R.id.txtTAId);
            topicLayoutView = (LinearLayout)view.findViewById(R.id.topicLayout);

            topicLayoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so a recycled holder reports the item it currently shows.
                    clickListener.launchIntent(thematicAreas.get(getAdapterPosition()).getThematicId());

                }
            });
        }
    }

    public void onBindViewHolder(ThematicAreaAdapter.ViewHolder holder, int position){
        ThematicArea thematicArea = thematicAreas.get(position);
        String topic = thematicArea.getThematicArea();
        holder.mThematicArea.setText(topic);
        // String.valueOf is needed because setText(int) would treat the number as a string
        // resource id and look it up instead of showing it; an id of 4 shows the text 4.
        holder.mThematicAreaId.setText(String.valueOf(thematicArea.getThematicId()));
        System.out.print("Module STATUS" + thematicArea);
    }

    @Override
    public int getItemCount() {
        return thematicAreas.size();
    }

    public void updateList(List<ThematicArea> data) {
        // Clearing and refilling the same list instance keeps the reference that the click
        // handlers and getItemCount read. An empty data list leaves zero rows.
        // notifyDataSetChanged rebinds every visible row because no per-item changes are reported.
        thematicAreas.clear();
        thematicAreas.addAll(data);
        notifyDataSetChanged();
    }

    public interface ClickListener{
        void launchIntent(int thematicId);
    }
}
