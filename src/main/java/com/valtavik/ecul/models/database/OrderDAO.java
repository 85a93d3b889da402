/*
 * Declares Room's data access methods for the orders table; Room supplies the blocking
 * implementation. The query methods that change rows return how many rows they changed.
 */
package com.valtavik.ecul.models.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valtavik.ecul.models.Order;

import java.util.List;

@Dao
public interface OrderDAO {
    /**
     * A conflicting order is skipped silently instead of replacing the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(Order order);

    @Delete
    void delete(Order order);

    @Update
    void update(Order order);

    @Query ("Update orders set orderMemberId = :memberId where orderMemberId = :orderId")
    int updateOrderMemberId(String memberId, long orderId);

    @Query ("Update orders set orderMemberId = :memberId, orderMemberSyncFail = 1 where orderMemberId = :orderId")
    int updateOrderMemberSyncFail(String memberId, long orderId);

    /**
     * Returns 1 when the order exists and 0 when it does not; an order already marked synced is
     * still counted.
     */
    @Query ("Update orders set orderSynced = 1 where orderId = :orderId")
    int updateOrderStatus(long orderId);

    /**
     * Selects only orders whose orderMemberId is the text '-1'.
     */
    @Query ("SELECT * FROM orders where orderMemberId = '-1'")
    List<Order> getOrdersToSync();

    @Query("Select * from orders where orderCoop = :coop and orderMemberId != -1")
    List<Order> getOrdersByCoop(String coop);

    @Query("Select * from orders")
    List<Order> getOrders();

    /**
     * limit 1 returns a single match; with no match the result is null.
     */
    @Query("Select * from orders where orderMemberId = :memberId limit 1")
    Order getOrderByMemberId(String memberId);

    @Query("SELECT * FROM orders where orderId = :orderId limit 1")
    Order getOrderById(Integer orderId);
}
