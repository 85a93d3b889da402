/*
 * Declares the Room queries over the member table: inserts that skip conflicting rows,
 * whole-entity update and delete, targeted column updates for sync results, and lookups by id,
 * member_id, nin, cooperative or sync state.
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
public interface CoopMemberDAO {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(CoopMember coopMember);

    @Delete
    void delete(CoopMember coopMember);

    @Update
    void update(CoopMember coopMember);

    /**
     * Each targeted update returns the number of rows changed, which is 0 when no row has that id.
     */
    @Query("UPDATE member SET is_sync = 1 WHERE id = :tid")
    int updateCoopMemberStatus(long tid);

    @Query("UPDATE member SET member_id = :mi  WHERE id = :tid")
    int updateCoopMemberMemberId(String mi, long tid);

    @Query("UPDATE member SET sync_fail_remark = :mi  WHERE id = :tid")
    int updateCoopMemberMemberSyncFail(String mi, long tid);

    @Query("Select * from member order by create_date desc")
    List<CoopMember> getCoopMembers();

    @Query("Select * from member where coopertive = :coop order by create_date desc")
    List<CoopMember> getCoopMembersByCoop(String coop);

    @Query("SELECT * FROM member where id LIKE  :id")
    CoopMember getCoopMemberById(Integer id);

    @Query("SELECT * FROM member where member_id LIKE  :member_id")
    CoopMember getCoopMemberByMemberId(String member_id);

    @Query("SELECT * FROM member where nin LIKE  :nin")
    CoopMember getCoopMemberByNIN(String nin);

    /**
     * Unsynced rows are those with is_sync 0; updateCoopMemberStatus moves a row out of this set.
     */
    @Query("Select * from member where is_sync = 0")
    List<CoopMember> getCoopMembersBySync();
}
