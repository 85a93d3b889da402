/*
 * Declares Room operations on district rows: conflict-ignoring insert, update, delete, a full
 * listing and a lookup by id.
 */
package com.valtavik.ecul.models.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DistrictDAO {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(District district);

    @Delete
    void delete(District district);

    @Update
    void update(District district);

    @Query("Select * from district")
    List<District> getDistricts();

    /**
     * Matches with = rather than the LIKE used by CountyDAO, and returns null when no row has that
     * id.
     */
    @Query("SELECT * FROM district where districtId = :id")
    District getDistrictById(Integer id);
}
