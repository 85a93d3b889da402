/*
 * Holds a cooperative's name, primary key and code as strings, each with its own getter and
 * setter.
 */
package com.valtavik.ecul.models;

public class Coop {
    private String mCoopName;
    /**
     * The key's accessors are getPK and setPK, unlike the getm/setm names used for the other two
     * fields.
     */
    private String mPK;
    private String mCoopCode;

    public String getmCoopName() { return this.mCoopName; }

    public void setmCoopName(String mCoopName) { this.mCoopName = mCoopName; }

    public String getPK() { return this.mPK; }

    public void setPK(String PK) { this.mPK = PK; }

    public String getmCoopCode() { return this.mCoopCode; }

    public void setmCoopCode(String mCoopCode) { this.mCoopCode = mCoopCode; }
}
