/*
 * Lists the training thematic areas from the local Room database and opens
 * ThematicAreaContentActivity for the tapped one, passing its id under the thematic_area extra.
 */
package com.valtavik.ecul.ui.training;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.ecul.R;
import com.valtavik.ecul.adapters.ThematicAreaAdapter;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.utils.SimpleDividerItemDecoration;

public class ThematicAreaActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private ThematicAreaAdapter thematicAreaAdapter;
    AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thematic_area);
        setTitle("Training");
        db = AppDatabase.getAppDatabase(this);
        recyclerView = (RecyclerView) findViewById(R.id.rvThematic);
        // The adapter reports only the tapped area's id, which the next screen reads back with a
        // default of 0.
        thematicAreaAdapter = new ThematicAreaAdapter(new ThematicAreaAdapter.ClickListener() {
            @Override
            public void launchIntent(int thematicId) {
                Intent intent = new Intent(ThematicAreaActivity.this, ThematicAreaContentActivity.class);
                intent.putExtra("thematic_area", thematicId);
                startActivity(intent);
            }
        }, this);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(thematicAreaAdapter);
        // Filled once in onCreate, so areas stored later appear only when the screen is created
        // again.
        thematicAreaAdapter.updateList(db.thematicAreaDAO().getThematicAreas());
    }
}
