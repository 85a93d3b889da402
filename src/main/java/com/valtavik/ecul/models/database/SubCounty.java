/*
 * Maps the sub_county table: a name, the owning county's id stored as text, and an integer key
 * that SQLite assigns. SubCountyDAO_Impl reads and writes every column through these getters and
 * setters.
 */
package com.valtavik.ecul.models.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "sub_county")
public class SubCounty {
    /**
     * Marked NOT NULL, so a sub-county with a null name cannot be stored.
     */
    @NonNull
    @ColumnInfo(name = "subCountyName")
    private String subCountyName;

    @NonNull
    @ColumnInfo(name = "subCountyCountyId")
    private String subCountyCountyId;

    /**
     * With autoGenerate, inserting a null id lets SQLite pick the next key, for example 4 when the
     * highest stored key is 3.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "subCountyId")
    private Integer subCountyId;

    public String getSubCountyName() { return this.subCountyName; }

    public void setSubCountyName(String subCountyName) { this.subCountyName = subCountyName; }

    public String getSubCountyCountyId() { return this.subCountyCountyId; }

    public void setSubCountyCountyId(String subCountyCountyId) { this.subCountyCountyId = subCountyCountyId; }

    public Integer getSubCountyId() { return this.subCountyId; }

    public void setSubCountyId(Integer subCountyId) { this.subCountyId = subCountyId; }
}
