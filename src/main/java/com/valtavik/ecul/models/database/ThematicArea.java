/*
 * Room entity for the thematic_area table, pairing an integer id with an area name; Room reads and
 * writes both columns through the getters and setters.
 */
package com.valtavik.ecul.models.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "thematic_area")
public class ThematicArea {
    @NonNull
    @ColumnInfo(name = "thematicArea")
    private String thematicArea;

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "thematicId")
    private Integer thematicId;

    public String getThematicArea() { return this.thematicArea; }

    public void setThematicArea(String thematicArea) { this.thematicArea = thematicArea; }

    public Integer getThematicId() { return this.thematicId; }

    public void setThematicId(Integer thematicId) { this.thematicId = thematicId; }
}
