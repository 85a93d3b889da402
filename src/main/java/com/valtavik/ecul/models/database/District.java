/*
 * Describes one district row: a name keyed by a caller-supplied districtId, which County rows
 * refer to through countyDistrictId.
 */
package com.valtavik.ecul.models.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "district")
public class District {
    @NonNull
    @ColumnInfo(name = "districtName")
    private String districtName;

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "districtId")
    private Integer districtId;

    public String getDistrictName() { return this.districtName; }

    public void setDistrictName(String districtName) { this.districtName = districtName; }

    public Integer getDistrictId() { return this.districtId; }

    public void setDistrictId(Integer districtId) { this.districtId = districtId; }
}
