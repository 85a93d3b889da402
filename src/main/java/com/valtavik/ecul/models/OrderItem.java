/*
 * Holds one line of an order: item id, name and supplier, quantity, unit price and total price,
 * all as strings. It has no table of its own and is stored inside Order's orderItemList column
 * through Converters. Nothing here derives total_price from quantity and unit_price, so the caller
 * must set all three.
 */
package com.valtavik.ecul.models;

public class OrderItem {
    private String item;
    private String item_name;
    private String item_supplier;
    private String quantity;
    private String unit_price;
    private String total_price;

    public String getItem() { return this.item; }

    public void setItem(String item) { this.item = item; }

    public String getItem_name() { return this.item_name; }

    public void setItem_name(String item_name) { this.item_name = item_name; }

    public String getItem_supplier() { return this.item_supplier; }

    public void setItem_supplier(String item_supplier) { this.item_supplier = item_supplier; }

    public String getQuantity() { return this.quantity; }

    public void setQuantity(String quantity) { this.quantity = quantity; }

    public String getUnit_price() { return this.unit_price; }

    public void setUnit_price(String unit_price) { this.unit_price = unit_price; }

    public String getTotal_price() { return this.total_price; }

    public void setTotal_price(String total_price) { this.total_price = total_price; }
}
