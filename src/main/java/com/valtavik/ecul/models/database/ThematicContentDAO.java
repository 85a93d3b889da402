/*
 * Declares the Room operations for thematic content: conflict-ignoring insert, update by id,
 * lookup by id, a full listing, and a per-area listing ordered by sequence.
 */
package com.valtavik.ecul.models.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ThematicContentDAO {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(ThematicContent thematicContent);

    @Update
    void update(ThematicContent thematicContent);

    @Query("SELECT * FROM thematic_content where id = :id")
    ThematicContent getThematicContentById(Integer id);

    /**
     * Has no ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    @Query("Select * from thematic_content")
    List<ThematicContent> getThematicContent();

    @Query("SELECT * FROM thematic_content where thematic_area = :thematicArea ORDER BY sequence")
    List<ThematicContent> getThematicContentByArea(Integer thematicArea);
}
