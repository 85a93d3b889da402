/*
 * Checks the Room DAOs for cooperative members and orders on a database that AppTestCase resets
 * before each test. A member is followed from an unsynced insert, through a recorded sync failure,
 * to an assigned member ID and synced status. An order is checked for its item list surviving
 * storage and for leaving the to-sync list once marked synced.
 */
package com.valtavik.ecul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valtavik.ecul.models.Order;
import com.valtavik.ecul.models.OrderItem;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.models.database.CoopMember;
import com.valtavik.ecul.models.database.CoopMemberDAO;
import com.valtavik.ecul.models.database.OrderDAO;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DatabaseTest extends AppTestCase {
    private AppDatabase db;

    @Before
    public void openDatabase() {
        // Superclass @Before methods run first, so this opens the database after the reset and
        // each test starts from an empty one.
        db = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void memberIsFoundAndItsSyncStateFollowsTheUpdates() {
        CoopMemberDAO dao = db.coopMemberDAO();
        CoopMember member = new CoopMember();
        member.setFirst_name("Moses");
        member.setSurname("Wanyama");
        member.setCoopertive("1");
        // Inserted unsynced so it is the single entry the sync query returns.
        member.setIs_sync(false);
        member.setImage_url(new byte[] {1, 2, 3});
        dao.insert(member);

        CoopMember stored = dao.getCoopMembersByCoop("1").get(0);
        int id = stored.getId();
        assertEquals("Wanyama", dao.getCoopMemberById(id).getSurname());
        // The three-byte image comes back with its length intact, so byte arrays round-trip
        // through storage.
        assertEquals(3, stored.getImage_url().length);
        assertTrue(dao.getCoopMembersByCoop("2").isEmpty());
        assertEquals(1, dao.getCoopMembersBySync().size());

        dao.updateCoopMemberMemberSyncFail("district is required.", id);
        assertEquals("district is required.", dao.getCoopMemberById(id).getSync_fail_remark());

        // Setting the member ID and then the status makes the member findable by that ID and drops
        // it from the unsynced list.
        dao.updateCoopMemberMemberId("BUG-0003", id);
        dao.updateCoopMemberStatus(id);
        assertEquals(id, (int) dao.getCoopMemberByMemberId("BUG-0003").getId());
        assertTrue(dao.getCoopMemberById(id).getIs_sync());
        assertTrue(dao.getCoopMembersBySync().isEmpty());
        // An unknown member ID yields null rather than an exception.
        assertNull(dao.getCoopMemberByMemberId("BUG-0004"));
    }

    @Test
    public void orderKeepsItsItemsAndLeavesTheSyncListOnceSynced() {
        OrderDAO dao = db.orderDAO();
        Order order = new Order();
        order.setCooperative("1");
        order.setMember("BUG-0001");
        order.setOrder_reference("ORD-1");
        // Items are stored with the order and read back in insertion order, as the index checks
        // below show.
        order.setOrderItemList(Arrays.asList(item("Hoe", "2"), item("Fertiliser", "1")));
        dao.insert(order);

        List<Order> toSync = dao.getOrdersToSync();
        assertEquals(1, toSync.size());
        Order stored = toSync.get(0);
        assertEquals(2, stored.getOrderItemList().size());
        assertEquals("Fertiliser", stored.getOrderItemList().get(1).getItem_name());
        assertEquals("2", stored.getOrderItemList().get(0).getQuantity());
        assertFalse(stored.isSync());

        stored.setSync(true);
        // Inserting the stored order again with its id replaces it rather than adding a row: the
        // cooperative still has one order, and it reads back as synced.
        dao.insert(stored);
        assertTrue(dao.getOrdersToSync().isEmpty());
        assertEquals(1, dao.getOrdersByCoop("1").size());
        assertTrue(dao.getOrderById(stored.getId()).isSync());
    }

    private static OrderItem item(String name, String quantity) {
        OrderItem item = new OrderItem();
        // item and item_name receive the same text here; only item_name is checked.
        item.setItem(name);
        item.setItem_name(name);
        item.setQuantity(quantity);
        return item;
    }
}
