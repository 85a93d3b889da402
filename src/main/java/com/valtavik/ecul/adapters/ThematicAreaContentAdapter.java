/*
 * Lists thematic content entries in a RecyclerView and reuses the thematic area row layout, with
 * the first text field showing the entry's topic and the second its numeric id. Rows come from an
 * internal list that starts empty and is filled by updateList. Tapping a row's topic layout passes
 * the entry's id, not its position, to the ClickListener given to the constructor, which decides
 * what to open.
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
import com.valtavik.ecul.models.database.ThematicContent;

import java.util.ArrayList;
import java.util.List;

public class ThematicAreaContentAdapter extends RecyclerView.Adapter<ThematicAreaContentAdapter.ViewHolder> {


    private List<ThematicContent> thematicContentList;
    ColorGenerator mGenerator = ColorGenerator.MATERIAL;
    private TextDrawable.IBuilder mTextDrawable = TextDrawable.builder().beginConfig().withBorder(2).endConfig().round();

    private ClickListener clickListener;
    AppDatabase db;
    private Context context;
    /**
     * The list is empty at construction, so no rows exist until updateList is called.
     */
    public ThematicAreaContentAdapter(ClickListener clickListener, Context _context){
        this.clickListener = clickListener;
        this.thematicContentList = new ArrayList<>();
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
                    // The adapter position is looked up at tap time, so it matches whichever entry
                    // the recycled holder was last bound to; with entries [id 7, id 9], a tap on
                    // the second row sends 9.
                    clickListener.launchIntent(thematicContentList.get(getAdapterPosition()).getId());

                }
            });
        }
    }

    public void onBindViewHolder(ThematicAreaContentAdapter.ViewHolder holder, int position){
        ThematicContent thematicContent = thematicContentList.get(position);
        String topic = thematicContent.getTopic();
        holder.mThematicArea.setText(topic);
        // String.valueOf keeps setText from reading the int id as a resource id; an entry with id
        // 12 shows the text 12.
        holder.mThematicAreaId.setText(String.valueOf(thematicContent.getId()));
        System.out.print("Module STATUS" + thematicContent);
    }

    @Override
    public int getItemCount() {
        return thematicContentList.size();
    }

    public void updateList(List<ThematicContent> data) {
        // The contents are replaced in place rather than swapping the list, so the click handler
        // and getItemCount read the new items without further wiring. notifyDataSetChanged then
        // redraws all rows, since nothing narrower is reported.
        thematicContentList.clear();
        thematicContentList.addAll(data);
        notifyDataSetChanged();
    }

    public interface ClickListener{
        void launchIntent(int id);
    }
}
