/*
 * Drives the produce-collection screens under Robolectric with UnionServer answering. The cases
 * are recording a collection for a searched member and seeing it listed, pricing and a server
 * error for a non-member, local validation, the no-network case, and a list destroyed before its
 * background load returns. Helpers log in and wait for the member data, wait for a RecyclerView's
 * rows and lay it out, and pick a product from the spinner. sentToCollections scans the paths
 * UnionServer recorded, so a test can show that no collection call went out.
 */
package com.valtavik.ecul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.ui.MainActivity;
import com.valtavik.ecul.ui.collection.CollectionCreateActivity;
import com.valtavik.ecul.ui.collection.CollectionListActivity;
import com.valtavik.ecul.ui.collection.SelectFarmerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class CollectionTest extends AppTestCase {

    /**
     * Login stores members in the background, so this waits until both members of cooperative 1
     * exist before screens that search them open.
     */
    private MainActivity loginWithMembers() {
        MainActivity main = login("coopofficer", "harvest2026");
        AppDatabase db = AppDatabase.getAppDatabase(main);
        waitFor(() -> db.coopMemberDAO().getCoopMembersByCoop("1").size() == 2);
        return main;
    }

    /**
     * After the row count matches, measure and layout give the RecyclerView a size so it binds
     * view holders; without them findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView loaded(Activity activity, int id, int rows) {
        RecyclerView rv = (RecyclerView) activity.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    private boolean sentToCollections() {
        return server.requests().stream().anyMatch(path -> path.contains("/collection/"));
    }

    @Test
    public void collectionRecordedForChosenMemberShowsInListWithItsTotal() {
        MainActivity main = loginWithMembers();
        main.findViewById(R.id.btnCollection).performClick();
        CollectionListActivity list = next(main, CollectionListActivity.class);
        loaded(list, R.id.rvCollection, 0);
        list.findViewById(R.id.fab).performClick();

        SelectFarmerActivity select = next(list, SelectFarmerActivity.class);
        ((EditText) select.findViewById(R.id.edtSearch)).setText("nabulo");
        // The search text narrows the members to a single row before it is tapped.
        RecyclerView members = loaded(select, R.id.rvMembers, 1);
        members.findViewHolderForAdapterPosition(0).itemView.performClick();

        CollectionCreateActivity create = next(select, CollectionCreateActivity.class);
        assertEquals("Nabulo Grace", ((TextView) create.findViewById(R.id.txtMemberName)).getText().toString());
        create.findViewById(R.id.edtCollectionDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so the month set here shows one higher in the date
        // field, which is filled only after the positive button is pressed.
        picker.updateDate(2026, 6, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EditText date = (EditText) create.findViewById(R.id.edtCollectionDate);
        waitFor(() -> date.getText().toString().equals("2026-07-15"));
        chooseProduct(create, "Milk");
        ((EditText) create.findViewById(R.id.edtQuantity)).setText("12");
        // These tests imply a Milk unit price of 1200: quantity 12 gives 12 × 1200 = 14400.0.
        assertEquals("14400.0", ((EditText) create.findViewById(R.id.edtTotalPrice)).getText().toString());
        create.findViewById(R.id.btnSaveCollection).performClick();
        waitFor(create::isFinishing);
        // The first collection sent carries the chosen member's member ID, not the display name.
        assertEquals("BUG-0002", server.collections().get(0).optString("member"));

        // Saving finishes the form and starts a fresh collection list, which now loads the one
        // saved row.
        CollectionListActivity after = next(create, CollectionListActivity.class);
        RecyclerView rows = loaded(after, R.id.rvCollection, 1);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Nabulo Grace", ((TextView) row.findViewById(R.id.txtFarmer)).getText().toString());
        assertEquals("2026-07-15", ((TextView) row.findViewById(R.id.txtCollectionDate)).getText().toString());
        assertEquals("14400.0", ((TextView) row.findViewById(R.id.txtTotalAmount)).getText().toString());
    }

    /** The collection form for someone who is not a member, with name and date filled in. */
    private CollectionCreateActivity nonMemberForm() {
        loginWithMembers();
        // SelectFarmerActivity is built directly instead of through the list, while the login
        // above still fills the session and members. The date is then typed straight into its
        // field, skipping the picker.
        SelectFarmerActivity select = Robolectric.buildActivity(SelectFarmerActivity.class).setup().get();
        select.findViewById(R.id.btnNotMember).performClick();
        CollectionCreateActivity create = next(select, CollectionCreateActivity.class);
        ((EditText) create.findViewById(R.id.edtName)).setText("Okello Peter");
        ((EditText) create.findViewById(R.id.edtCollectionDate)).setText("2026-07-15");
        return create;
    }

    private static void chooseProduct(CollectionCreateActivity create, String name) {
        MaterialSpinner spinner = (MaterialSpinner) create.findViewById(R.id.spinnerProduct);
        spinner.expand();
        ListView products = spinner.getListView();
        // Every matching entry is clicked. With several matches the last one stays chosen, and
        // with none the product is left unchosen.
        for (int i = 0; i < products.getAdapter().getCount(); i++) {
            if (products.getAdapter().getItem(i).toString().startsWith(name)) {
                products.performItemClick(null, i, i);
            }
        }
    }

    @Test
    public void productChosenAfterQuantityPricesTheTotalAndShortErrorIsShown() throws Exception {
        CollectionCreateActivity create = nonMemberForm();
        ((EditText) create.findViewById(R.id.edtQuantity)).setText("2");
        // Quantity is set first, so the total of 2 × 1200 = 2400.0 shows that choosing a product
        // also recomputes it.
        chooseProduct(create, "Milk");
        assertEquals("2400.0", ((EditText) create.findViewById(R.id.edtTotalPrice)).getText().toString());

        // From here on every call gets a reply without a status key, which is the per-field error
        // shape.
        replyToEveryCall("{\"quantity\": [\"Bad\"]}");
        create.findViewById(R.id.btnSaveCollection).performClick();
        // The progress dialog is itself an AlertDialog, so the wait skips it until the message
        // dialog is the latest one.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        // The value ["Bad"] reaches the dialog with its brackets and quotes removed and \r\n
        // appended, and the form stays open.
        assertEquals("Bad\r\n", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(create.isFinishing());
    }

    @Test
    public void savingNonMemberWithoutQuantityMarksFieldAndSendsNothing() {
        CollectionCreateActivity create = nonMemberForm();
        create.findViewById(R.id.btnSaveCollection).performClick();

        EditText quantity = (EditText) create.findViewById(R.id.edtQuantity);
        // Validation marks the empty quantity and stops the save before any request is made.
        assertEquals(create.getString(R.string.error_field_required), quantity.getError().toString());
        assertFalse(create.isFinishing());
        assertFalse(sentToCollections());
    }

    @Test
    public void listWithoutNetworkSaysSoAndSendsNothing() {
        MainActivity main = login("coopofficer", "harvest2026");
        // With no active network info, the list screen shows its no-internet dialog instead of
        // calling the server.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        main.findViewById(R.id.btnCollection).performClick();
        next(main, CollectionListActivity.class);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You do not have internet access!", shadowOf(dialog).getMessage().toString());
        assertFalse(sentToCollections());
    }

    @Test
    public void listClosedBeforeItsReplyIsLeftAlone() {
        login("coopofficer", "harvest2026");
        // A paused executor holds the list's AsyncTask work until runAll, so the activity can be
        // destroyed while its load is still pending.
        PausedExecutorService tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        ActivityController<CollectionListActivity> list = Robolectric.buildActivity(CollectionListActivity.class).setup();
        list.pause().stop().destroy();

        // runAll does the background work and idle delivers its result on the main thread; the
        // call does reach the server, yet the destroyed list never gets an adapter.
        tasks.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sentToCollections());
        assertNull(((RecyclerView) list.get().findViewById(R.id.rvCollection)).getAdapter());
    }
}
