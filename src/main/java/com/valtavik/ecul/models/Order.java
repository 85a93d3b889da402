/*
 * Room entity for the orders table, where each private field maps to one column through its getter
 * and setter pair. An order's items travel inside it as a list written to a single text column by
 * the registered Converters, and isSync with syncFailRemark record a sync flag and a failure note
 * on the same row. Any change to a column name or type changes the schema that AppDatabase_Impl
 * checks at version 1.
 */
package com.valtavik.ecul.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "orders")
public class Order {
    /**
     * With autoGenerate on a primitive int, an Order inserted with id 0 receives the next id from
     * SQLite; any other value is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "cooperative")
    private String cooperative;

    @ColumnInfo(name = "member")
    private String member;

    @ColumnInfo(name = "member_name")
    private String member_name;

    @ColumnInfo(name = "order_reference")
    private String order_reference;

    /**
     * order_price is TEXT, so SQL comparisons on it are textual: for example '90' sorts after
     * '100'.
     */
    @ColumnInfo(name = "order_price")
    private String order_price;

    /**
     * Status is a free string; no set of allowed values is checked in this class or its column.
     */
    @ColumnInfo(name = "status")
    private String status;

    /**
     * This and every other date column store text in whatever format the caller sets; nothing here
     * parses or orders them.
     */
    @ColumnInfo(name = "order_date")
    private String order_date;

    @ColumnInfo(name = "accept_date")
    private String accept_date;

    @ColumnInfo(name = "reject_date")
    private String reject_date;

    @ColumnInfo(name = "reject_reason")
    private String reject_reason;

    @ColumnInfo(name = "ship_date")
    private String ship_date;

    @ColumnInfo(name = "delivery_accept_date")
    private String delivery_accept_date;

    @ColumnInfo(name = "delivery_reject_date")
    private String delivery_reject_date;

    @ColumnInfo(name = "delivery_reject_reason")
    private String delivery_reject_reason;

    @ColumnInfo(name = "collect_date")
    private String collect_date;

    @ColumnInfo(name = "create_date")
    private String create_date;

    /**
     * The whole item list is kept in one TEXT column through Converters, so items cannot be
     * queried as rows and the full list is rewritten each time the order row is written.
     */
    @ColumnInfo(name = "orderItemList")
    private List<OrderItem> orderItemList;

    /**
     * A primitive boolean, so the column is INTEGER NOT NULL holding 0 or 1, and a new Order
     * starts as false.
     */
    @ColumnInfo(name = "is_sync")
    private boolean isSync;

    /**
     * Nullable text; nothing here requires it to be set when isSync is false.
     */
    @ColumnInfo(name = "sync_fail_remark")
    private String syncFailRemark;

    public int getId() { return this.id; }

    public void setId(int id) { this.id = id; }

    public String getCooperative() { return this.cooperative; }

    public void setCooperative(String cooperative) { this.cooperative = cooperative; }

    public String getMember() { return this.member; }

    public void setMember(String member) { this.member = member; }

    public String getMember_name() { return this.member_name; }

    public void setMember_name(String member_name) { this.member_name = member_name; }

    public String getOrder_reference() { return this.order_reference; }

    public void setOrder_reference(String order_reference) { this.order_reference = order_reference; }

    public String getOrder_price() { return this.order_price; }

    public void setOrder_price(String order_price) { this.order_price = order_price; }

    public String getStatus() { return this.status; }

    public void setStatus(String status) { this.status = status; }

    public String getOrder_date() { return this.order_date; }

    public void setOrder_date(String order_date) { this.order_date = order_date; }

    public String getAccept_date() { return this.accept_date; }

    public void setAccept_date(String accept_date) { this.accept_date = accept_date; }

    public String getReject_date() { return this.reject_date; }

    public void setReject_date(String reject_date) { this.reject_date = reject_date; }

    public String getReject_reason() { return this.reject_reason; }

    public void setReject_reason(String reject_reason) { this.reject_reason = reject_reason; }

    public String getShip_date() { return this.ship_date; }

    public void setShip_date(String ship_date) { this.ship_date = ship_date; }

    public String getDelivery_accept_date() { return this.delivery_accept_date; }

    public void setDelivery_accept_date(String delivery_accept_date) { this.delivery_accept_date = delivery_accept_date; }

    public String getDelivery_reject_date() { return this.delivery_reject_date; }

    public void setDelivery_reject_date(String delivery_reject_date) { this.delivery_reject_date = delivery_reject_date; }

    public String getDelivery_reject_reason() { return this.delivery_reject_reason; }

    public void setDelivery_reject_reason(String delivery_reject_reason) { this.delivery_reject_reason = delivery_reject_reason; }

    public String getCollect_date() { return this.collect_date; }

    public void setCollect_date(String collect_date) { this.collect_date = collect_date; }

    public String getCreate_date() { return this.create_date; }

    public void setCreate_date(String create_date) { this.create_date = create_date; }

    public List<OrderItem> getOrderItemList() { return this.orderItemList; }

    public void setOrderItemList(List<OrderItem> orderItemList) { this.orderItemList = orderItemList; }

    /**
     * Room reads and writes is_sync through isSync() and setSync(), so these names must stay
     * paired with the isSync field.
     */
    public boolean isSync() { return this.isSync; }

    public void setSync(boolean isSync) { this.isSync = isSync; }

    public String getSyncFailRemark() { return this.syncFailRemark; }

    public void setSyncFailRemark(String syncFailRemark) { this.syncFailRemark = syncFailRemark; }
}
