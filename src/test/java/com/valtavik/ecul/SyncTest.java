/*
 * Covers the dashboard sync button. A successful sync fills the district, county, sub-county and
 * training tables and sends the stored unsynced orders, which are then marked synced. Without a
 * network it shows a dialog and sends nothing. A refused or malformed reply ends in a dialog with
 * the server's message or a general one. syncEndsWith taps sync and returns the message of the
 * last dialog, skipping the progress dialog shown while the sync runs.
 */
package com.valtavik.ecul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;

import com.valtavik.ecul.models.Order;
import com.valtavik.ecul.models.OrderItem;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.ui.MainActivity;
import com.valtavik.ecul.utils.SessionManager;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class SyncTest extends AppTestCase {
    @Test
    public void syncFillsTheReferenceDataAndSendsUnsyncedOrders() throws Exception {
        MainActivity main = login("coopofficer", "harvest2026");
        AppDatabase db = AppDatabase.getAppDatabase(main);
        Order order = new Order();
        order.setCooperative("1");
        order.setMember("BUG-0001");
        order.setMember_name("Wanyama Moses");
        order.setOrder_reference("ORD-7");
        // The order price matches its one item: 2 x 1500 = 3000.
        order.setOrder_price("3000");
        order.setOrder_date("2026-12-10");
        order.setStatus("PENDING");
        OrderItem hoe = new OrderItem();
        hoe.setItem("Hoe");
        hoe.setQuantity("2");
        hoe.setUnit_price("1500");
        hoe.setTotal_price("3000");
        order.setOrderItemList(Collections.singletonList(hoe));
        db.orderDAO().insert(order);

        main.findViewById(R.id.btnsync).performClick();
        // The sync is done only when all three hold: no order left to sync, 4 training contents
        // and 4 sub-counties stored.
        waitFor(() -> db.orderDAO().getOrdersToSync().isEmpty()
                && db.thematicContentDAO().getThematicContent().size() == 4
                && db.subCountyDAO().getSubCountys().size() == 4);

        assertEquals("Mbarara", db.districtDAO().getDistrictById(2).getDistrictName());
        assertEquals("Kashari", db.countyDAO().getCountyById(3).getCountyName());
        assertEquals("2", db.subCountyDAO().getSubCountyById(3).getSubCountyCountyId());
        assertEquals("Dairy hygiene", db.thematicAreaDAO().getThematicAreaByID(2).getThematicArea());
        // The area id is an Integer, so it is cast to int to use the numeric assertEquals and not
        // the Object one.
        assertEquals(1, (int) db.thematicContentDAO().getThematicContentById(2).getThematic_area());
        assertEquals(2, (int) db.thematicContentDAO().getThematicContentById(3).getThematic_area());

        JSONObject sent = server.orders().get(0);
        assertEquals("ORD-7", sent.getString("order_reference"));
        // The order date is stored without a time, and the sync sends it with " 00:00:00" added.
        assertEquals("2026-12-10 00:00:00", sent.getString("order_date"));
        assertEquals("Hoe", sent.getJSONArray("item").getJSONObject(0).getString("item"));
        assertTrue(db.orderDAO().getOrdersByCoop("1").get(0).isSync());
    }

    @Test
    public void withoutNetworkSyncSaysSoAndSendsNothing() {
        login("coopofficer", "harvest2026");
        // Requests made during login, counted so that only those after the sync tap matter.
        int sent = server.requests().size();
        // With no active network info, the app finds no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // A new dashboard is built after the network is gone; the login's own dashboard is not
        // used here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.btnsync).performClick();

        assertEquals("Internet is Required!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The same count as before the tap, so the sync sent no request.
        assertEquals(sent, server.requests().size());
    }

    /** Taps sync and gives the message of the dialog that it ends with. */
    private static String syncEndsWith(MainActivity main) {
        // The dialog showing before the tap, so that only a dialog raised by this sync counts.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        main.findViewById(R.id.btnsync).performClick();
        // ProgressDialog is an AlertDialog too, so the progress dialog shown while syncing is
        // skipped and the wait goes on until the closing dialog appears.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void refusedOrBrokenReplyIsShownAndNotCalledCompleted() throws Exception {
        MainActivity main = login("coopofficer", "harvest2026");
        // A stored password that the server does not accept makes the sync's login fail.
        new SessionManager(main).storeStringItem("password", "changed");
        assertEquals("Unable to log in with provided credentials.", syncEndsWith(main));

        replyToEveryCall("{\"username\": [\"Bad\"]}");
        // A field-error reply is shown as each message followed by CRLF.
        assertEquals("Bad\r\n", syncEndsWith(main));

        replyToEveryCall("{\"status\": \"OK\"}");
        // A reply that is neither field errors nor the expected data gives the general message.
        assertEquals("Sorry, there seem to be a problem. Try again later", syncEndsWith(main));
    }
}
