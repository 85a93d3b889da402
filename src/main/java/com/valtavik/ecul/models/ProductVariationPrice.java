/*
 * Holds a product variation and its price as strings.
 */
package com.valtavik.ecul.models;

public class ProductVariationPrice {
    private int id;
    private String product;
    private String product_name;
    private String variation;
    private String price;

    public String getProduct() { return this.product; }

    public String getPrice() { return this.price; }

    /**
     * Joins name and variation with one space, e.g. "Maize" and "Grade A" give "Maize Grade A"; a
     * null part prints as "null".
     */
    @Override
    public String toString() { return this.product_name + " " + this.variation; }
}
