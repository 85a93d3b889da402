/*
 * Drives the order screens: creating an order with items in OrderCreateActivity, its row and total
 * in OrderListActivity, its items in OrderDetailActivity, and the list's search. loginWithMembers
 * sets the shared db field and waits until cooperative "1" has its two members, which the create
 * screen's member spinner lists. The type helper fills the four item fields and taps add, so each
 * call either adds one item or leaves an error on a field. The last test checks that a row rebound
 * after a search does not keep the previous order's sync image.
 */
package com.valtavik.ecul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.ecul.models.Order;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.ui.MainActivity;
import com.valtavik.ecul.ui.order.OrderCreateActivity;
import com.valtavik.ecul.ui.order.OrderDetailActivity;
import com.valtavik.ecul.ui.order.OrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class OrderTest extends AppTestCase {
    private AppDatabase db;

    private MainActivity loginWithMembers() {
        MainActivity main = login("coopofficer", "harvest2026");
        db = AppDatabase.getAppDatabase(main);
        // The create screen's member spinner is filled from these members, so the test waits until
        // both are stored.
        waitFor(() -> db.coopMemberDAO().getCoopMembersByCoop("1").size() == 2);
        return main;
    }

    private static void type(OrderCreateActivity create, String name, String supplier, String quantity, String price) {
        ((EditText) create.findViewById(R.id.edtItemName)).setText(name);
        ((EditText) create.findViewById(R.id.edtSupplier)).setText(supplier);
        ((EditText) create.findViewById(R.id.edtQuantity)).setText(quantity);
        ((EditText) create.findViewById(R.id.edtUnitPrice)).setText(price);
        // The item goes into the order only on this tap; filling the fields alone adds nothing.
        create.findViewById(R.id.btnAddItem).performClick();
    }

    private static View row(RecyclerView rv, int position) {
        // The same measure and layout pass as in the member tests, needed before any view holder
        // exists.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void createdOrderShowsInListAndDetail() {
        MainActivity main = loginWithMembers();
        main.findViewById(R.id.btnorder).performClick();
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        // The test checks which screen the button starts, then builds that screen from the same
        // intent.
        assertEquals(OrderListActivity.class.getName(), listIntent.getComponent().getClassName());
        ActivityController<OrderListActivity> list =
                Robolectric.buildActivity(OrderListActivity.class, listIntent).setup();

        list.get().findViewById(R.id.btnNewOrder).performClick();
        OrderCreateActivity create = next(list.get(), OrderCreateActivity.class);
        Spinner members = (Spinner) create.findViewById(R.id.spinnerMember);
        // The spinner items are display names, so the member is chosen by name; the stored order
        // gets that member's id, BUG-0002.
        for (int i = 0; i < members.getCount(); i++) {
            if (members.getItemAtPosition(i).equals("Nabulo Grace")) {
                members.setSelection(i);
            }
        }
        // Totals: 2 x 1500 = 3000, 3 x 200 = 600, and 1 x 5000 = 5000 for the Hoe, which is
        // removed below.
        type(create, "Fertiliser", "Agro Ltd", "2", "1500");
        type(create, "Seeds", "Agro Ltd", "3", "200");
        type(create, "Hoe", "Tools Ltd", "1", "5000");
        RecyclerView items = (RecyclerView) create.findViewById(R.id.rvOrderItems);
        // Row 2 is the Hoe; on the create screen each item row shows a cancel icon.
        View cancel = row(items, 2).findViewById(R.id.imgCancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        // The count stays 2, so the second tap removes nothing more.
        cancel.performClick(); // a second tap while the row is going away
        assertEquals(2, items.getAdapter().getItemCount());
        create.findViewById(R.id.btnSaveOrder).performClick();
        assertTrue(create.isFinishing());

        Order stored = db.orderDAO().getOrdersByCoop("1").get(0);
        assertEquals("BUG-0002", stored.getMember());
        // A new order is stored as PENDING and not yet synced.
        assertEquals("PENDING", stored.getStatus());
        assertFalse(stored.isSync());

        list.pause().resume();
        RecyclerView orders = (RecyclerView) list.get().findViewById(R.id.rvOrders);
        assertEquals(1, orders.getAdapter().getItemCount());
        View orderRow = row(orders, 0);
        assertEquals("Nabulo Grace", text(orderRow, R.id.txtMember));
        // Only the two remaining items count: 3000 + 600 = 3600.
        assertEquals("3600 UGX", text(orderRow, R.id.txtAmount));

        orderRow.findViewById(R.id.txtViewDetail).performClick();
        OrderDetailActivity detail = next(list.get(), OrderDetailActivity.class);
        assertEquals(stored.getOrder_reference(), ((TextView) detail.findViewById(R.id.txtOrderReference)).getText().toString());
        RecyclerView detailItems = (RecyclerView) detail.findViewById(R.id.rvOrderItems);
        assertEquals(2, detailItems.getAdapter().getItemCount());
        // An item shows as "name (supplier)", and its total is 2 x 1500 = 3000.
        assertEquals("Fertiliser (Agro Ltd)", text(row(detailItems, 0), R.id.txtItem));
        assertEquals("3000", text(row(detailItems, 0), R.id.txtTotalPrice));
        assertEquals("Seeds (Agro Ltd)", text(row(detailItems, 1), R.id.txtItem));

        ((EditText) list.get().findViewById(R.id.edtSearch)).setText("no such order");
        // A search that matches no order empties the list.
        waitFor(() -> orders.getAdapter().getItemCount() == 0);
    }

    @Test
    public void orderWithoutItemsIsNotStored() {
        loginWithMembers();
        OrderCreateActivity create = Robolectric.buildActivity(OrderCreateActivity.class).setup().get();
        // The unit price is left empty, so the add tap sets an error on that field and adds no
        // item.
        type(create, "Fertiliser", "Agro Ltd", "2", "");
        assertNotNull(((EditText) create.findViewById(R.id.edtUnitPrice)).getError());
        assertEquals(0, ((RecyclerView) create.findViewById(R.id.rvOrderItems)).getAdapter().getItemCount());

        create.findViewById(R.id.btnSaveOrder).performClick();
        // Runs the main looper so that the dialog raised by the save tap is showing before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please add at least one item.", shadowOf(dialog).getMessage().toString());
        assertFalse(create.isFinishing());
        // No order of any cooperative was stored.
        assertTrue(db.orderDAO().getOrders().isEmpty());
    }

    @Test
    public void rowShownAgainAfterASearchHasNoTickOfTheOrderBefore() {
        loginWithMembers();
        // ORD-1 is synced and has the earlier create date; ORD-2 is unsynced and has the later
        // one.
        for (String reference : new String[] {"ORD-1", "ORD-2"}) {
            Order order = new Order();
            order.setCooperative("1");
            order.setMember_name("Nabulo Grace");
            order.setOrder_reference(reference);
            order.setCreate_date(reference.equals("ORD-1") ? "2026-12-01" : "2026-12-02");
            order.setSync(reference.equals("ORD-1"));
            db.orderDAO().insert(order);
        }
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView orders = (RecyclerView) list.findViewById(R.id.rvOrders);
        ((EditText) list.findViewById(R.id.edtSearch)).setText("ORD-1");
        // The search narrows the list to ORD-1, whose row shows the sync image.
        waitFor(() -> orders.getAdapter().getItemCount() == 1);
        assertNotNull(((ImageView) row(orders, 0).findViewById(R.id.imageViewSync)).getDrawable());

        ((EditText) list.findViewById(R.id.edtSearch)).setText("");
        waitFor(() -> orders.getAdapter().getItemCount() == 2);
        // With the search cleared the later order, ORD-2, comes first, and its row may reuse the
        // holder that showed ORD-1.
        assertEquals("ORD-2", text(row(orders, 0), R.id.txtOrderNumber));
        // ORD-2 is unsynced, so binding it must clear the image left from ORD-1.
        assertNull(((ImageView) row(orders, 0).findViewById(R.id.imageViewSync)).getDrawable());
    }
}
