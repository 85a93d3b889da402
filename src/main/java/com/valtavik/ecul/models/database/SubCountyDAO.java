/*
 * Declares Room's data access methods for sub_county rows; SubCountyDAO_Impl carries them out.
 * Both lookups by id use LIKE, which compares the text form of the stored value with the bound
 * value.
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
public interface SubCountyDAO {
    /**
     * A row that breaks a constraint is skipped instead of stored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(SubCounty subCounty);

    @Delete
    void delete(SubCounty subCounty);

    @Update
    void update(SubCounty subCounty);

    @Query("Select * from sub_county")
    List<SubCounty> getSubCountys();

    @Query("SELECT * FROM sub_county where subCountyId LIKE :id")
    SubCounty getSubCountyById(Integer id);

    /**
     * An Integer is matched against the text column subCountyCountyId, so 12 finds rows stored as
     * "12".
     */
    @Query("SELECT * FROM sub_county where subCountyCountyId LIKE :id")
    List<SubCounty> getSubCountyByCounty(Integer id);
}
