/*
 * Declares Room's data access methods for thematic_area rows; ThematicAreaDAO_Impl carries them
 * out. Reads return every row or a single row by key.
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
public interface ThematicAreaDAO {
    /**
     * Conflicting rows are skipped silently instead of replacing stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(ThematicArea thematicArea);

    @Delete
    void delete(ThematicArea thematicArea);

    @Update
    void update(ThematicArea thematicArea);

    @Query("Select * from thematic_area")
    List<ThematicArea> getThematicAreas();

    /**
     * Returns null when no row has this key.
     */
    @Query("SELECT * FROM thematic_area where thematicId = :thematicId")
    ThematicArea getThematicAreaByID(Integer thematicId);
}
