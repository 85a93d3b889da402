/*
 * Describes one county row keyed by a supplied countyId and linked to its district through
 * countyDistrictId, which CountyDAO uses to list a district's counties.
 */
package com.valtavik.ecul.models.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "county")
public class County {
    @NonNull
    @ColumnInfo(name = "countyName")
    private String countyName;

    @NonNull
    @ColumnInfo(name = "countyDistrictId")
    private String countyDistrictId;

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "countyId")
    private Integer countyId;

    public String getCountyName() { return this.countyName; }

    public void setCountyName(String countyName) { this.countyName = countyName; }

    public String getCountyDistrictId() { return this.countyDistrictId; }

    public void setCountyDistrictId(String countyDistrictId) { this.countyDistrictId = countyDistrictId; }

    public Integer getCountyId() { return this.countyId; }

    public void setCountyId(Integer countyId) { this.countyId = countyId; }
}
