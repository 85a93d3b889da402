/*
 * Shows the topics of one thematic area named by the thematic_area extra, and opens
 * ThematicContentActivity for a tapped topic with its id under the content extra. It reuses the
 * thematic-area layout and its RecyclerView id.
 */
package com.valtavik.ecul.ui.training;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.ecul.R;
import com.valtavik.ecul.adapters.ThematicAreaContentAdapter;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.utils.SimpleDividerItemDecoration;

public class ThematicAreaContentActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private ThematicAreaContentAdapter thematicAreaContentAdapter;
    AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thematic_area);
        setTitle("Topics");
        db = AppDatabase.getAppDatabase(this);
        // With no extra the default 0 is used as the area id, and the query below runs for area 0.
        int thematicArea = getIntent().getIntExtra("thematic_area", 0);
        recyclerView = (RecyclerView) findViewById(R.id.rvThematic);
        thematicAreaContentAdapter = new ThematicAreaContentAdapter(new ThematicAreaContentAdapter.ClickListener() {
            @Override
            public void launchIntent(int id) {
                Intent intent = new Intent(ThematicAreaContentActivity.this, ThematicContentActivity.class);
                intent.putExtra("content", id);
                startActivity(intent);
            }
        }, this);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(thematicAreaContentAdapter);
        // Loaded once in onCreate, filtered by the area id read above.
        thematicAreaContentAdapter.updateList(db.thematicContentDAO().getThematicContentByArea(thematicArea));
    }
}
