/*
 * Declares the Room operations for county rows: a conflict-ignoring insert, a lookup by countyId
 * and a list of counties by district.
 */
package com.valtavik.ecul.models.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CountyDAO {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(County county);

    @Query("SELECT * FROM county where countyId LIKE :id")
    County getCountyById(Integer id);

    /**
     * Takes an Integer although countyDistrictId is held as text.
     */
    @Query("SELECT * FROM county where countyDistrictId LIKE :id")
    List<County> getCountyByDistrict(Integer id);
}
