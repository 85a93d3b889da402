/*
 * Mutable holder for one collection record, filled field by field through setters with no
 * validation or derived values. Every value except the is_member flag is a string, and only the
 * date, quantity, unit price, total price, member id and member name can be read back through
 * getters.
 */
package com.valtavik.ecul.models;

public class Collection {
    private String collection_date;
    /**
     * is_member is a primitive boolean, so it reads false until setIs_member is called; it has a
     * setter but no getter.
     */
    private boolean is_member;
    private String name;
    private String phone_number;
    private String collection_reference;
    /**
     * quantity, unit_price and total_price are independent strings: nothing here multiplies
     * quantity by unit_price, so total_price holds exactly what the caller set, e.g. "5", "1200"
     * and "5000".
     */
    private String quantity;
    private String unit_price;
    private String total_price;
    private String cooperative;
    private String member;
    private String member_id;
    private String member_name;
    private String product;
    private String product_name;
    private String created_by;

    public String getCollection_date() { return this.collection_date; }

    public void setCollection_date(String collection_date) { this.collection_date = collection_date; }

    public void setIs_member(boolean is_member) { this.is_member = is_member; }

    public void setName(String name) { this.name = name; }

    public void setPhone_number(String phone_number) { this.phone_number = phone_number; }

    public void setCollection_reference(String collection_reference) { this.collection_reference = collection_reference; }

    public String getQuantity() { return this.quantity; }

    public void setQuantity(String quantity) { this.quantity = quantity; }

    public String getUnit_price() { return this.unit_price; }

    public void setUnit_price(String unit_price) { this.unit_price = unit_price; }

    public String getTotal_price() { return this.total_price; }

    public void setTotal_price(String total_price) { this.total_price = total_price; }

    public void setCooperative(String cooperative) { this.cooperative = cooperative; }

    public void setMember(String member) { this.member = member; }

    public String getMember_id() { return this.member_id; }

    public void setMember_id(String member_id) { this.member_id = member_id; }

    public String getMember_name() { return this.member_name; }

    public void setMember_name(String member_name) { this.member_name = member_name; }

    public void setProduct(String product) { this.product = product; }

    public void setProduct_name(String product_name) { this.product_name = product_name; }

    public void setCreated_by(String created_by) { this.created_by = created_by; }
}
