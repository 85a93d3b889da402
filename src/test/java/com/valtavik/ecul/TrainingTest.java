/*
 * Checks the training screens after a sync: the area list shows both areas, choosing an area lists
 * only its own contents in sequence order, and choosing a content shows its topic and text.
 * openArea logs in, syncs, waits for the 2 areas and 4 contents, checks the area list and opens
 * the chosen area. rows, topics and row read the rvThematic list of the area and content screens,
 * match rows by their txtTA text, and tap them.
 */
package com.valtavik.ecul;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.ui.MainActivity;
import com.valtavik.ecul.ui.training.ThematicAreaActivity;
import com.valtavik.ecul.ui.training.ThematicAreaContentActivity;
import com.valtavik.ecul.ui.training.ThematicContentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TrainingTest extends AppTestCase {

    /** Logs in, syncs from the dashboard, opens the training tile and chooses an area. */
    private static ThematicAreaContentActivity openArea(String area) {
        MainActivity main = login("coopofficer", "harvest2026");
        main.findViewById(R.id.btnsync).performClick();
        AppDatabase db = AppDatabase.getAppDatabase(main);
        // Both areas and all four contents must be stored before the training tile is opened,
        // since the screens list them from the database.
        waitFor(() -> db.thematicAreaDAO().getThematicAreas().size() == 2
                && db.thematicContentDAO().getThematicContent().size() == 4);
        main.findViewById(R.id.btnTraining).performClick();
        ThematicAreaActivity areas = next(main, ThematicAreaActivity.class);
        // Areas are listed in this order: coffee before dairy.
        assertEquals(Arrays.asList("Coffee husbandry", "Dairy hygiene"), topics(areas));
        row(areas, area).performClick();
        return next(areas, ThematicAreaContentActivity.class);
    }

    private static List<View> rows(Activity activity) {
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rvThematic);
        // Exact 1000x3000 measure specs give the list a fixed size so that its rows are laid out
        // as children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        List<View> rows = new ArrayList<>();
        // Only rows laid out as children are read, which is enough for the few rows these screens
        // hold.
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    private static List<String> topics(Activity activity) {
        List<String> topics = new ArrayList<>();
        for (View row : rows(activity)) {
            topics.add(((TextView) row.findViewById(R.id.txtTA)).getText().toString());
        }
        return topics;
    }

    private static View row(Activity activity, String topic) {
        for (View row : rows(activity)) {
            if (((TextView) row.findViewById(R.id.txtTA)).getText().toString().equals(topic)) {
                return row;
            }
        }
        // Fails the test with the topic in the message when no laid-out row shows it.
        throw new AssertionError("no row " + topic);
    }

    @Test
    public void areaListsOnlyItsOwnContentsInSequenceOrder() {
        ThematicAreaContentActivity contents = openArea("Coffee husbandry");
        // The area's other contents are not listed, and its two contents come in sequence order.
        assertEquals(Arrays.asList("Picking ripe cherries", "Pruning coffee trees"), topics(contents));
    }

    @Test
    public void choosingAContentShowsItsTopicAndText() {
        ThematicAreaContentActivity contents = openArea("Coffee husbandry");
        row(contents, "Pruning coffee trees").performClick();
        ThematicContentActivity content = next(contents, ThematicContentActivity.class);
        // The content screen shows the chosen content's topic and its full text.
        assertEquals("Pruning coffee trees", ((TextView) content.findViewById(R.id.txtTopic)).getText().toString());
        assertEquals("Prune after the main harvest: remove suckers, dead wood and crossing branches so light"
                        + " reaches the berries.",
                ((TextView) content.findViewById(R.id.txtContent)).getText().toString());
    }
}
