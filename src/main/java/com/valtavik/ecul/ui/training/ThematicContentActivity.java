/*
 * Shows one training topic: onCreate loads the layout, reads the int extra "content" from the
 * launching intent as an id, fetches that ThematicContent through the app database's DAO, and puts
 * its topic and body into the two text views.
 */
package com.valtavik.ecul.ui.training;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavik.ecul.R;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.models.database.ThematicContent;

public class ThematicContentActivity extends AppCompatActivity {
    TextView textViewTopic, textViewContent;
    AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thematic_content);
        setTitle("Training Content");
        db = AppDatabase.getAppDatabase(this);
        textViewTopic = (TextView) findViewById(R.id.txtTopic);
        textViewContent = (TextView) findViewById(R.id.txtContent);
        // The lookup runs synchronously inside onCreate, and an intent without the extra asks for
        // id 0.
        ThematicContent thematicContent = db.thematicContentDAO().getThematicContentById(getIntent().getIntExtra("content", 0));
        textViewTopic.setText(thematicContent.getTopic());
        textViewContent.setText(thematicContent.getContent());
    }
}
