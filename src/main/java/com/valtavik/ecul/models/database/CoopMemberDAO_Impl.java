/*
 * Keeps CoopMember objects in the SQLite table `member` through Room, with one insert, one delete,
 * one whole-row update, three single-column updates and six SELECT readers. The constructor
 * prepares adapters and shared statements over one database handle. Write methods borrow one of
 * them, bind arguments by 1-based position, and run it in a transaction that is marked successful
 * only when no exception comes first. Read methods take a pooled query, look up all 29 column
 * indices by name and copy rows into new CoopMember objects. They close the cursor and return the
 * query to its pool in finally blocks.
 */
package com.valtavik.ecul.models.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CoopMemberDAO on top of one RoomDatabase. The fields hold only the handle and the
 * prepared write helpers. Cursors, queries and bound arguments live in local variables of each
 * call, so calls do not share row data through this object.
 */
public final class CoopMemberDAO_Impl implements CoopMemberDAO {
  /**
   * Handle that every adapter and shared statement below is created against. The methods also use
   * it directly to begin and end transactions and to run the SELECT queries through DBUtil.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole new row with INSERT OR IGNORE; only insert() uses it.
   */
  private final EntityInsertionAdapter<CoopMember> __insertionAdapterOfCoopMember;

  /**
   * Deletes by id alone; only delete() uses it, and it reads no other field of the member.
   */
  private final EntityDeletionOrUpdateAdapter<CoopMember> __deletionAdapterOfCoopMember;

  /**
   * Rewrites every column of the row that has the member's id; only update() uses it.
   */
  private final EntityDeletionOrUpdateAdapter<CoopMember> __updateAdapterOfCoopMember;

  /**
   * Statement that sets is_sync to 1 for one id; updateCoopMemberStatus borrows it and returns it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCoopMemberStatus;

  /**
   * Statement that replaces member_id for one id; updateCoopMemberMemberId borrows it and returns
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCoopMemberMemberId;

  /**
   * Statement that replaces sync_fail_remark for one id; updateCoopMemberMemberSyncFail borrows it
   * and returns it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCoopMemberMemberSyncFail;

  /**
   * Only defines SQL text and binding code. Each helper compiles its statement from createQuery
   * when it is first acquired, not here. A mismatch between these strings and the table therefore
   * shows up on the first write that uses that helper, not when the DAO is constructed.
   */
  public CoopMemberDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL once; bind then copies one member into the compiled statement
    // each time the adapter runs.
    this.__insertionAdapterOfCoopMember = new EntityInsertionAdapter<CoopMember>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip, without an exception, any row that would break a uniqueness
        // or primary-key constraint on `member`. If id is such a key, inserting a member whose id
        // is already stored leaves the stored row as it was. The 29 placeholders pair with the 29
        // listed columns in order.
        return "INSERT OR IGNORE INTO `member` (`id`,`surname`,`first_name`,`other_name`,`gender`,`date_of_birth`,`phone_number`,`email`,`land_acreage`,`products`,`role`,`image`,`district`,`county`,`sub_county`,`village`,`member_id`,`nin`,`gps`,`shares`,`is_sync`,`is_refugee`,`is_handicap`,`sync_fail_remark`,`create_date`,`update_date`,`coopertive`,`coop_role`,`image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoopMember value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSurname());
        }
        if (value.getFirst_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirst_name());
        }
        if (value.getOther_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOther_name());
        }
        if (value.getGender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGender());
        }
        if (value.getDate_of_birth() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate_of_birth());
        }
        if (value.getPhone_number() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone_number());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        // land_acreage is bound as text, not as a number. Any string the member holds, such as 2.5
        // written as text, is stored and read back unchanged.
        if (value.getLand_acreage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLand_acreage());
        }
        if (value.getProducts() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProducts());
        }
        if (value.getRole() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRole());
        }
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDistrict());
        }
        if (value.getCounty() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCounty());
        }
        if (value.getSub_county() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSub_county());
        }
        if (value.getVillage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVillage());
        }
        // member_id is a second, text identifier apart from id. updateCoopMemberMemberId rewrites
        // it alone, and getCoopMemberByMemberId searches on it.
        if (value.getMember_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMember_id());
        }
        // nin is the column that getCoopMemberByNIN matches against.
        if (value.getNin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNin());
        }
        if (value.getGps() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGps());
        }
        // shares is also bound as text, so the column keeps the string exactly as the member holds
        // it, and the readers return it through getString without parsing it as a number.
        if (value.getShares() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getShares());
        }
        // Boolean flags pass through a nullable Integer: true becomes 1, false becomes 0, and null
        // stays NULL rather than turning into 0. The readers reverse this, so a flag written as
        // false reads back as false and a null flag reads back as null.
        final Integer _tmp;
        // is_sync is the flag that updateCoopMemberStatus sets to 1 and that getCoopMembersBySync
        // filters on 0. A member inserted with a null is_sync is not picked up by that filter.
        if (value.getIs_sync() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIs_sync() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp);
        }
        // is_refugee and is_handicap use the same conversion. No single-column statement in this
        // class reads or writes them; only the whole-row adapters and the readers do.
        final Integer _tmp_1;
        if (value.getIs_refugee() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIs_refugee() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIs_handicap() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIs_handicap() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_2);
        }
        // sync_fail_remark is also written on its own by updateCoopMemberMemberSyncFail.
        if (value.getSync_fail_remark() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSync_fail_remark());
        }
        // create_date is stored as text and is the sort key of getCoopMembers and
        // getCoopMembersByCoop, so the order there is the string order of whatever text is stored.
        if (value.getCreate_date() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCreate_date());
        }
        if (value.getUpdate_date() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUpdate_date());
        }
        // coopertive is the column that getCoopMembersByCoop compares with its argument.
        if (value.getCoopertive() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCoopertive());
        }
        if (value.getCoop_role() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCoop_role());
        }
        // image_url is a byte array and is bound as a BLOB, not as text. The readers take it back
        // with getBlob, so the same bytes come back.
        if (value.getImage_url() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindBlob(29, value.getImage_url());
        }
      }
    };
    // Only the id is bound, so two member objects with the same id delete the same row, whatever
    // their other fields hold.
    this.__deletionAdapterOfCoopMember = new EntityDeletionOrUpdateAdapter<CoopMember>(__db) {
      @Override
      public String createQuery() {
        // With a null id, `id = ?` compares against NULL, which a WHERE clause does not treat as
        // true. No row is removed and no error is raised.
        return "DELETE FROM `member` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoopMember value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Binds the whole member, so it writes back every field, including fields the caller did not
    // change.
    this.__updateAdapterOfCoopMember = new EntityDeletionOrUpdateAdapter<CoopMember>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement with an exception when the new values break a constraint.
        // update() then skips setTransactionSuccessful, and its endTransaction rolls the change
        // back. Placeholders 1 to 29 carry the new values, and placeholder 30 selects the row.
        return "UPDATE OR ABORT `member` SET `id` = ?,`surname` = ?,`first_name` = ?,`other_name` = ?,`gender` = ?,`date_of_birth` = ?,`phone_number` = ?,`email` = ?,`land_acreage` = ?,`products` = ?,`role` = ?,`image` = ?,`district` = ?,`county` = ?,`sub_county` = ?,`village` = ?,`member_id` = ?,`nin` = ?,`gps` = ?,`shares` = ?,`is_sync` = ?,`is_refugee` = ?,`is_handicap` = ?,`sync_fail_remark` = ?,`create_date` = ?,`update_date` = ?,`coopertive` = ?,`coop_role` = ?,`image_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoopMember value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSurname());
        }
        if (value.getFirst_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirst_name());
        }
        if (value.getOther_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOther_name());
        }
        if (value.getGender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGender());
        }
        if (value.getDate_of_birth() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate_of_birth());
        }
        if (value.getPhone_number() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone_number());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getLand_acreage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLand_acreage());
        }
        if (value.getProducts() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProducts());
        }
        if (value.getRole() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRole());
        }
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDistrict());
        }
        if (value.getCounty() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCounty());
        }
        if (value.getSub_county() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSub_county());
        }
        if (value.getVillage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVillage());
        }
        // All columns are rewritten, so a stale member_id in the object replaces any member_id
        // written by updateCoopMemberMemberId since the object was loaded.
        if (value.getMember_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMember_id());
        }
        if (value.getNin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNin());
        }
        if (value.getGps() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGps());
        }
        if (value.getShares() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getShares());
        }
        // An object read before updateCoopMemberStatus ran still carries the old is_sync. Passing
        // that object here afterwards writes the old flag back over the 1, and the row again
        // matches the is_sync = 0 filter.
        final Integer _tmp;
        if (value.getIs_sync() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIs_sync() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp);
        }
        final Integer _tmp_1;
        if (value.getIs_refugee() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIs_refugee() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIs_handicap() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIs_handicap() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_2);
        }
        // sync_fail_remark follows the same rule: the value in the object overwrites any remark
        // stored separately since the object was read.
        if (value.getSync_fail_remark() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSync_fail_remark());
        }
        if (value.getCreate_date() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCreate_date());
        }
        if (value.getUpdate_date() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUpdate_date());
        }
        if (value.getCoopertive() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCoopertive());
        }
        if (value.getCoop_role() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCoop_role());
        }
        // image_url is rewritten as well, so a member whose image_url is null clears the stored
        // bytes when it is updated.
        if (value.getImage_url() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindBlob(29, value.getImage_url());
        }
        // Position 30 is the WHERE key. It comes from the same getId() as position 1, so SET id =
        // ? writes the row's own id back, and this adapter cannot move a row to a new id. A null
        // id matches no row, so the update changes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getId());
        }
      }
    };
    // Single-column update for a member that has been synced. Once is_sync is 1, the row stops
    // matching the is_sync = 0 filter of getCoopMembersBySync.
    this.__preparedStmtOfUpdateCoopMemberStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE member SET is_sync = 1 WHERE id = ?";
        return _query;
      }
    };
    // Placeholders are counted left to right: the first is the new member_id, and the second is
    // the local id that picks the row.
    this.__preparedStmtOfUpdateCoopMemberMemberId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE member SET member_id = ?  WHERE id = ?";
        return _query;
      }
    };
    // Same shape as the member_id statement, except that the first placeholder fills
    // sync_fail_remark.
    this.__preparedStmtOfUpdateCoopMemberMemberSyncFail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE member SET sync_fail_remark = ?  WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CoopMember coopMember) {
    // Room check that rejects this blocking call when it is made inside a suspending (coroutine)
    // transaction of this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id returned by the adapter is not kept. The caller therefore learns neither the
      // new row id nor whether OR IGNORE skipped the row.
      __insertionAdapterOfCoopMember.insert(coopMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CoopMember coopMember) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the member's id and runs the DELETE once before success is marked.
      __deletionAdapterOfCoopMember.handle(coopMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CoopMember coopMember) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCoopMember.handle(coopMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCoopMemberStatus(final long tid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a fresh one while another caller holds
    // the cached one. The release in finally gives it back; without that release, every later call
    // would compile a new statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoopMemberStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, tid);
    __db.beginTransaction();
    try {
      // The count includes a row whose is_sync was already 1, because SQLite counts the rows an
      // UPDATE matches even when the value does not change.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs before release, so the statement is handed back only after the
      // transaction has committed or rolled back, on both the normal and the exception path.
      __db.endTransaction();
      __preparedStmtOfUpdateCoopMemberStatus.release(_stmt);
    }
  }

  @Override
  public int updateCoopMemberMemberId(final String mi, final long tid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoopMemberMemberId.acquire();
    int _argIndex = 1;
    if (mi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mi);
    }
    // The index moves to 2 for the WHERE id placeholder. Swapping the two binds would write the id
    // into member_id and look the row up by mi.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tid);
    __db.beginTransaction();
    try {
      // As in updateCoopMemberStatus, the count includes a row that already held the same mi.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCoopMemberMemberId.release(_stmt);
    }
  }

  @Override
  public int updateCoopMemberMemberSyncFail(final String mi, final long tid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoopMemberMemberSyncFail.acquire();
    int _argIndex = 1;
    if (mi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mi);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tid);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCoopMemberMemberSyncFail.release(_stmt);
    }
  }

  @Override
  public List<CoopMember> getCoopMembers() {
    final String _sql = "Select * from member order by create_date desc";
    // Takes a pooled query object with zero argument slots. release in finally returns it to the
    // pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT on the calling thread. false asks for no copy of the result into another
    // cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once per query, not once per row, so the loop below
      // reads by position. getColumnIndexOrThrow throws IllegalArgumentException when a name is
      // missing from the result, so a table that lacks any of these 29 columns fails here before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfOtherName = CursorUtil.getColumnIndexOrThrow(_cursor, "other_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLandAcreage = CursorUtil.getColumnIndexOrThrow(_cursor, "land_acreage");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
      final int _cursorIndexOfSubCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_county");
      final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "gps");
      final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final int _cursorIndexOfIsRefugee = CursorUtil.getColumnIndexOrThrow(_cursor, "is_refugee");
      final int _cursorIndexOfIsHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_handicap");
      final int _cursorIndexOfSyncFailRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_fail_remark");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfCoopertive = CursorUtil.getColumnIndexOrThrow(_cursor, "coopertive");
      final int _cursorIndexOfCoopRole = CursorUtil.getColumnIndexOrThrow(_cursor, "coop_role");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      // getCount sizes the list up front, so adding the rows does not make it grow again.
      final List<CoopMember> _result = new ArrayList<CoopMember>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in ORDER BY
      // order, and the loop ends when moveToNext returns false.
      while(_cursor.moveToNext()) {
        final CoopMember _item;
        // A new CoopMember is made for each row and none is reused, so the entries in the list are
        // independent objects.
        _item = new CoopMember();
        final Integer _tmpId;
        // isNull is checked first so that a NULL id stays a null Integer instead of whatever
        // number getInt would give for it.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSurname;
        // The same check-then-read pattern runs for every text column down to coop_role: NULL
        // gives a null field, and any other value goes to the setter exactly as read.
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        _item.setSurname(_tmpSurname);
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirst_name(_tmpFirst_name);
        final String _tmpOther_name;
        if (_cursor.isNull(_cursorIndexOfOtherName)) {
          _tmpOther_name = null;
        } else {
          _tmpOther_name = _cursor.getString(_cursorIndexOfOtherName);
        }
        _item.setOther_name(_tmpOther_name);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(_tmpGender);
        final String _tmpDate_of_birth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDate_of_birth = null;
        } else {
          _tmpDate_of_birth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        _item.setDate_of_birth(_tmpDate_of_birth);
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhone_number(_tmpPhone_number);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpLand_acreage;
        if (_cursor.isNull(_cursorIndexOfLandAcreage)) {
          _tmpLand_acreage = null;
        } else {
          _tmpLand_acreage = _cursor.getString(_cursorIndexOfLandAcreage);
        }
        _item.setLand_acreage(_tmpLand_acreage);
        final String _tmpProducts;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmpProducts = null;
        } else {
          _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
        }
        _item.setProducts(_tmpProducts);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _item.setRole(_tmpRole);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpCounty;
        if (_cursor.isNull(_cursorIndexOfCounty)) {
          _tmpCounty = null;
        } else {
          _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
        }
        _item.setCounty(_tmpCounty);
        final String _tmpSub_county;
        if (_cursor.isNull(_cursorIndexOfSubCounty)) {
          _tmpSub_county = null;
        } else {
          _tmpSub_county = _cursor.getString(_cursorIndexOfSubCounty);
        }
        _item.setSub_county(_tmpSub_county);
        final String _tmpVillage;
        if (_cursor.isNull(_cursorIndexOfVillage)) {
          _tmpVillage = null;
        } else {
          _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
        }
        _item.setVillage(_tmpVillage);
        final String _tmpMember_id;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMember_id = null;
        } else {
          _tmpMember_id = _cursor.getString(_cursorIndexOfMemberId);
        }
        _item.setMember_id(_tmpMember_id);
        final String _tmpNin;
        if (_cursor.isNull(_cursorIndexOfNin)) {
          _tmpNin = null;
        } else {
          _tmpNin = _cursor.getString(_cursorIndexOfNin);
        }
        _item.setNin(_tmpNin);
        final String _tmpGps;
        if (_cursor.isNull(_cursorIndexOfGps)) {
          _tmpGps = null;
        } else {
          _tmpGps = _cursor.getString(_cursorIndexOfGps);
        }
        _item.setGps(_tmpGps);
        final String _tmpShares;
        if (_cursor.isNull(_cursorIndexOfShares)) {
          _tmpShares = null;
        } else {
          _tmpShares = _cursor.getString(_cursorIndexOfShares);
        }
        _item.setShares(_tmpShares);
        // Flags are decoded in two steps. NULL gives null; otherwise any non-zero number gives
        // true, so a stored 1 or 2 reads as true and 0 reads as false.
        final Boolean _tmpIs_sync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        }
        if (_tmp == null) {
          _tmpIs_sync = null;
        } else {
          _tmpIs_sync = _tmp != 0;
        }
        _item.setIs_sync(_tmpIs_sync);
        final Boolean _tmpIs_refugee;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsRefugee)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRefugee);
        }
        if (_tmp_1 == null) {
          _tmpIs_refugee = null;
        } else {
          _tmpIs_refugee = _tmp_1 != 0;
        }
        _item.setIs_refugee(_tmpIs_refugee);
        final Boolean _tmpIs_handicap;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsHandicap)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsHandicap);
        }
        if (_tmp_2 == null) {
          _tmpIs_handicap = null;
        } else {
          _tmpIs_handicap = _tmp_2 != 0;
        }
        _item.setIs_handicap(_tmpIs_handicap);
        final String _tmpSync_fail_remark;
        if (_cursor.isNull(_cursorIndexOfSyncFailRemark)) {
          _tmpSync_fail_remark = null;
        } else {
          _tmpSync_fail_remark = _cursor.getString(_cursorIndexOfSyncFailRemark);
        }
        _item.setSync_fail_remark(_tmpSync_fail_remark);
        final String _tmpCreate_date;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreate_date = null;
        } else {
          _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreate_date(_tmpCreate_date);
        final String _tmpUpdate_date;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdate_date = null;
        } else {
          _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _item.setUpdate_date(_tmpUpdate_date);
        final String _tmpCoopertive;
        if (_cursor.isNull(_cursorIndexOfCoopertive)) {
          _tmpCoopertive = null;
        } else {
          _tmpCoopertive = _cursor.getString(_cursorIndexOfCoopertive);
        }
        _item.setCoopertive(_tmpCoopertive);
        final String _tmpCoop_role;
        if (_cursor.isNull(_cursorIndexOfCoopRole)) {
          _tmpCoop_role = null;
        } else {
          _tmpCoop_role = _cursor.getString(_cursorIndexOfCoopRole);
        }
        _item.setCoop_role(_tmpCoop_role);
        // image_url is read as raw bytes with getBlob, the same bytes that the insert or update
        // adapter bound.
        final byte[] _tmpImage_url;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImage_url = null;
        } else {
          _tmpImage_url = _cursor.getBlob(_cursorIndexOfImageUrl);
        }
        _item.setImage_url(_tmpImage_url);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This finally block runs whether the loop finished or threw, so the cursor is closed and
      // the pooled query handed back in both cases.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CoopMember> getCoopMembersByCoop(final String coop) {
    final String _sql = "Select * from member where coopertive = ? order by create_date desc";
    // One argument slot, for the coopertive value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null coop binds NULL, and coopertive = NULL is never true. A null argument therefore
    // returns an empty list, not the members that have no cooperative.
    if (coop == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coop);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfOtherName = CursorUtil.getColumnIndexOrThrow(_cursor, "other_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLandAcreage = CursorUtil.getColumnIndexOrThrow(_cursor, "land_acreage");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
      final int _cursorIndexOfSubCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_county");
      final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "gps");
      final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final int _cursorIndexOfIsRefugee = CursorUtil.getColumnIndexOrThrow(_cursor, "is_refugee");
      final int _cursorIndexOfIsHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_handicap");
      final int _cursorIndexOfSyncFailRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_fail_remark");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfCoopertive = CursorUtil.getColumnIndexOrThrow(_cursor, "coopertive");
      final int _cursorIndexOfCoopRole = CursorUtil.getColumnIndexOrThrow(_cursor, "coop_role");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      // A coop that matches nothing gives getCount 0, so the list stays empty and the loop below
      // does not run.
      final List<CoopMember> _result = new ArrayList<CoopMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoopMember _item;
        _item = new CoopMember();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        _item.setSurname(_tmpSurname);
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirst_name(_tmpFirst_name);
        final String _tmpOther_name;
        if (_cursor.isNull(_cursorIndexOfOtherName)) {
          _tmpOther_name = null;
        } else {
          _tmpOther_name = _cursor.getString(_cursorIndexOfOtherName);
        }
        _item.setOther_name(_tmpOther_name);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(_tmpGender);
        final String _tmpDate_of_birth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDate_of_birth = null;
        } else {
          _tmpDate_of_birth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        _item.setDate_of_birth(_tmpDate_of_birth);
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhone_number(_tmpPhone_number);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpLand_acreage;
        if (_cursor.isNull(_cursorIndexOfLandAcreage)) {
          _tmpLand_acreage = null;
        } else {
          _tmpLand_acreage = _cursor.getString(_cursorIndexOfLandAcreage);
        }
        _item.setLand_acreage(_tmpLand_acreage);
        final String _tmpProducts;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmpProducts = null;
        } else {
          _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
        }
        _item.setProducts(_tmpProducts);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _item.setRole(_tmpRole);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpCounty;
        if (_cursor.isNull(_cursorIndexOfCounty)) {
          _tmpCounty = null;
        } else {
          _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
        }
        _item.setCounty(_tmpCounty);
        final String _tmpSub_county;
        if (_cursor.isNull(_cursorIndexOfSubCounty)) {
          _tmpSub_county = null;
        } else {
          _tmpSub_county = _cursor.getString(_cursorIndexOfSubCounty);
        }
        _item.setSub_county(_tmpSub_county);
        final String _tmpVillage;
        if (_cursor.isNull(_cursorIndexOfVillage)) {
          _tmpVillage = null;
        } else {
          _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
        }
        _item.setVillage(_tmpVillage);
        final String _tmpMember_id;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMember_id = null;
        } else {
          _tmpMember_id = _cursor.getString(_cursorIndexOfMemberId);
        }
        _item.setMember_id(_tmpMember_id);
        final String _tmpNin;
        if (_cursor.isNull(_cursorIndexOfNin)) {
          _tmpNin = null;
        } else {
          _tmpNin = _cursor.getString(_cursorIndexOfNin);
        }
        _item.setNin(_tmpNin);
        final String _tmpGps;
        if (_cursor.isNull(_cursorIndexOfGps)) {
          _tmpGps = null;
        } else {
          _tmpGps = _cursor.getString(_cursorIndexOfGps);
        }
        _item.setGps(_tmpGps);
        final String _tmpShares;
        if (_cursor.isNull(_cursorIndexOfShares)) {
          _tmpShares = null;
        } else {
          _tmpShares = _cursor.getString(_cursorIndexOfShares);
        }
        _item.setShares(_tmpShares);
        final Boolean _tmpIs_sync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        }
        if (_tmp == null) {
          _tmpIs_sync = null;
        } else {
          _tmpIs_sync = _tmp != 0;
        }
        _item.setIs_sync(_tmpIs_sync);
        final Boolean _tmpIs_refugee;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsRefugee)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRefugee);
        }
        if (_tmp_1 == null) {
          _tmpIs_refugee = null;
        } else {
          _tmpIs_refugee = _tmp_1 != 0;
        }
        _item.setIs_refugee(_tmpIs_refugee);
        final Boolean _tmpIs_handicap;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsHandicap)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsHandicap);
        }
        if (_tmp_2 == null) {
          _tmpIs_handicap = null;
        } else {
          _tmpIs_handicap = _tmp_2 != 0;
        }
        _item.setIs_handicap(_tmpIs_handicap);
        final String _tmpSync_fail_remark;
        if (_cursor.isNull(_cursorIndexOfSyncFailRemark)) {
          _tmpSync_fail_remark = null;
        } else {
          _tmpSync_fail_remark = _cursor.getString(_cursorIndexOfSyncFailRemark);
        }
        _item.setSync_fail_remark(_tmpSync_fail_remark);
        final String _tmpCreate_date;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreate_date = null;
        } else {
          _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreate_date(_tmpCreate_date);
        final String _tmpUpdate_date;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdate_date = null;
        } else {
          _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _item.setUpdate_date(_tmpUpdate_date);
        final String _tmpCoopertive;
        if (_cursor.isNull(_cursorIndexOfCoopertive)) {
          _tmpCoopertive = null;
        } else {
          _tmpCoopertive = _cursor.getString(_cursorIndexOfCoopertive);
        }
        _item.setCoopertive(_tmpCoopertive);
        final String _tmpCoop_role;
        if (_cursor.isNull(_cursorIndexOfCoopRole)) {
          _tmpCoop_role = null;
        } else {
          _tmpCoop_role = _cursor.getString(_cursorIndexOfCoopRole);
        }
        _item.setCoop_role(_tmpCoop_role);
        final byte[] _tmpImage_url;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImage_url = null;
        } else {
          _tmpImage_url = _cursor.getBlob(_cursorIndexOfImageUrl);
        }
        _item.setImage_url(_tmpImage_url);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CoopMember getCoopMemberById(final Integer id) {
    final String _sql = "SELECT * FROM member where id LIKE  ?";
    // One argument slot, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. LIKE with NULL gives NULL, which no WHERE clause accepts, so the
    // method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfOtherName = CursorUtil.getColumnIndexOrThrow(_cursor, "other_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLandAcreage = CursorUtil.getColumnIndexOrThrow(_cursor, "land_acreage");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
      final int _cursorIndexOfSubCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_county");
      final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "gps");
      final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final int _cursorIndexOfIsRefugee = CursorUtil.getColumnIndexOrThrow(_cursor, "is_refugee");
      final int _cursorIndexOfIsHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_handicap");
      final int _cursorIndexOfSyncFailRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_fail_remark");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfCoopertive = CursorUtil.getColumnIndexOrThrow(_cursor, "coopertive");
      final int _cursorIndexOfCoopRole = CursorUtil.getColumnIndexOrThrow(_cursor, "coop_role");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final CoopMember _result;
      // moveToFirst reads only the first row. An empty cursor takes the else branch, and the
      // method returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        _result = new CoopMember();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        _result.setSurname(_tmpSurname);
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirst_name(_tmpFirst_name);
        final String _tmpOther_name;
        if (_cursor.isNull(_cursorIndexOfOtherName)) {
          _tmpOther_name = null;
        } else {
          _tmpOther_name = _cursor.getString(_cursorIndexOfOtherName);
        }
        _result.setOther_name(_tmpOther_name);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpDate_of_birth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDate_of_birth = null;
        } else {
          _tmpDate_of_birth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        _result.setDate_of_birth(_tmpDate_of_birth);
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhone_number(_tmpPhone_number);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpLand_acreage;
        if (_cursor.isNull(_cursorIndexOfLandAcreage)) {
          _tmpLand_acreage = null;
        } else {
          _tmpLand_acreage = _cursor.getString(_cursorIndexOfLandAcreage);
        }
        _result.setLand_acreage(_tmpLand_acreage);
        final String _tmpProducts;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmpProducts = null;
        } else {
          _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
        }
        _result.setProducts(_tmpProducts);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _result.setRole(_tmpRole);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _result.setDistrict(_tmpDistrict);
        final String _tmpCounty;
        if (_cursor.isNull(_cursorIndexOfCounty)) {
          _tmpCounty = null;
        } else {
          _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
        }
        _result.setCounty(_tmpCounty);
        final String _tmpSub_county;
        if (_cursor.isNull(_cursorIndexOfSubCounty)) {
          _tmpSub_county = null;
        } else {
          _tmpSub_county = _cursor.getString(_cursorIndexOfSubCounty);
        }
        _result.setSub_county(_tmpSub_county);
        final String _tmpVillage;
        if (_cursor.isNull(_cursorIndexOfVillage)) {
          _tmpVillage = null;
        } else {
          _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
        }
        _result.setVillage(_tmpVillage);
        final String _tmpMember_id;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMember_id = null;
        } else {
          _tmpMember_id = _cursor.getString(_cursorIndexOfMemberId);
        }
        _result.setMember_id(_tmpMember_id);
        final String _tmpNin;
        if (_cursor.isNull(_cursorIndexOfNin)) {
          _tmpNin = null;
        } else {
          _tmpNin = _cursor.getString(_cursorIndexOfNin);
        }
        _result.setNin(_tmpNin);
        final String _tmpGps;
        if (_cursor.isNull(_cursorIndexOfGps)) {
          _tmpGps = null;
        } else {
          _tmpGps = _cursor.getString(_cursorIndexOfGps);
        }
        _result.setGps(_tmpGps);
        final String _tmpShares;
        if (_cursor.isNull(_cursorIndexOfShares)) {
          _tmpShares = null;
        } else {
          _tmpShares = _cursor.getString(_cursorIndexOfShares);
        }
        _result.setShares(_tmpShares);
        final Boolean _tmpIs_sync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        }
        if (_tmp == null) {
          _tmpIs_sync = null;
        } else {
          _tmpIs_sync = _tmp != 0;
        }
        _result.setIs_sync(_tmpIs_sync);
        final Boolean _tmpIs_refugee;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsRefugee)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRefugee);
        }
        if (_tmp_1 == null) {
          _tmpIs_refugee = null;
        } else {
          _tmpIs_refugee = _tmp_1 != 0;
        }
        _result.setIs_refugee(_tmpIs_refugee);
        final Boolean _tmpIs_handicap;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsHandicap)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsHandicap);
        }
        if (_tmp_2 == null) {
          _tmpIs_handicap = null;
        } else {
          _tmpIs_handicap = _tmp_2 != 0;
        }
        _result.setIs_handicap(_tmpIs_handicap);
        final String _tmpSync_fail_remark;
        if (_cursor.isNull(_cursorIndexOfSyncFailRemark)) {
          _tmpSync_fail_remark = null;
        } else {
          _tmpSync_fail_remark = _cursor.getString(_cursorIndexOfSyncFailRemark);
        }
        _result.setSync_fail_remark(_tmpSync_fail_remark);
        final String _tmpCreate_date;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreate_date = null;
        } else {
          _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _result.setCreate_date(_tmpCreate_date);
        final String _tmpUpdate_date;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdate_date = null;
        } else {
          _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _result.setUpdate_date(_tmpUpdate_date);
        final String _tmpCoopertive;
        if (_cursor.isNull(_cursorIndexOfCoopertive)) {
          _tmpCoopertive = null;
        } else {
          _tmpCoopertive = _cursor.getString(_cursorIndexOfCoopertive);
        }
        _result.setCoopertive(_tmpCoopertive);
        final String _tmpCoop_role;
        if (_cursor.isNull(_cursorIndexOfCoopRole)) {
          _tmpCoop_role = null;
        } else {
          _tmpCoop_role = _cursor.getString(_cursorIndexOfCoopRole);
        }
        _result.setCoop_role(_tmpCoop_role);
        final byte[] _tmpImage_url;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImage_url = null;
        } else {
          _tmpImage_url = _cursor.getBlob(_cursorIndexOfImageUrl);
        }
        _result.setImage_url(_tmpImage_url);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CoopMember getCoopMemberByMemberId(final String member_id) {
    final String _sql = "SELECT * FROM member where member_id LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null member_id binds NULL, and the method returns null because no row can satisfy LIKE
    // NULL.
    if (member_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, member_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfOtherName = CursorUtil.getColumnIndexOrThrow(_cursor, "other_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLandAcreage = CursorUtil.getColumnIndexOrThrow(_cursor, "land_acreage");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
      final int _cursorIndexOfSubCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_county");
      final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "gps");
      final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final int _cursorIndexOfIsRefugee = CursorUtil.getColumnIndexOrThrow(_cursor, "is_refugee");
      final int _cursorIndexOfIsHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_handicap");
      final int _cursorIndexOfSyncFailRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_fail_remark");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfCoopertive = CursorUtil.getColumnIndexOrThrow(_cursor, "coopertive");
      final int _cursorIndexOfCoopRole = CursorUtil.getColumnIndexOrThrow(_cursor, "coop_role");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final CoopMember _result;
      // When the pattern matches several rows, only the first row the cursor returns is mapped.
      // There is no ORDER BY, so which row that is depends on SQLite's query plan.
      if (_cursor.moveToFirst()) {
        _result = new CoopMember();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        _result.setSurname(_tmpSurname);
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirst_name(_tmpFirst_name);
        final String _tmpOther_name;
        if (_cursor.isNull(_cursorIndexOfOtherName)) {
          _tmpOther_name = null;
        } else {
          _tmpOther_name = _cursor.getString(_cursorIndexOfOtherName);
        }
        _result.setOther_name(_tmpOther_name);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpDate_of_birth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDate_of_birth = null;
        } else {
          _tmpDate_of_birth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        _result.setDate_of_birth(_tmpDate_of_birth);
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhone_number(_tmpPhone_number);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpLand_acreage;
        if (_cursor.isNull(_cursorIndexOfLandAcreage)) {
          _tmpLand_acreage = null;
        } else {
          _tmpLand_acreage = _cursor.getString(_cursorIndexOfLandAcreage);
        }
        _result.setLand_acreage(_tmpLand_acreage);
        final String _tmpProducts;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmpProducts = null;
        } else {
          _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
        }
        _result.setProducts(_tmpProducts);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _result.setRole(_tmpRole);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _result.setDistrict(_tmpDistrict);
        final String _tmpCounty;
        if (_cursor.isNull(_cursorIndexOfCounty)) {
          _tmpCounty = null;
        } else {
          _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
        }
        _result.setCounty(_tmpCounty);
        final String _tmpSub_county;
        if (_cursor.isNull(_cursorIndexOfSubCounty)) {
          _tmpSub_county = null;
        } else {
          _tmpSub_county = _cursor.getString(_cursorIndexOfSubCounty);
        }
        _result.setSub_county(_tmpSub_county);
        final String _tmpVillage;
        if (_cursor.isNull(_cursorIndexOfVillage)) {
          _tmpVillage = null;
        } else {
          _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
        }
        _result.setVillage(_tmpVillage);
        final String _tmpMember_id;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMember_id = null;
        } else {
          _tmpMember_id = _cursor.getString(_cursorIndexOfMemberId);
        }
        _result.setMember_id(_tmpMember_id);
        final String _tmpNin;
        if (_cursor.isNull(_cursorIndexOfNin)) {
          _tmpNin = null;
        } else {
          _tmpNin = _cursor.getString(_cursorIndexOfNin);
        }
        _result.setNin(_tmpNin);
        final String _tmpGps;
        if (_cursor.isNull(_cursorIndexOfGps)) {
          _tmpGps = null;
        } else {
          _tmpGps = _cursor.getString(_cursorIndexOfGps);
        }
        _result.setGps(_tmpGps);
        final String _tmpShares;
        if (_cursor.isNull(_cursorIndexOfShares)) {
          _tmpShares = null;
        } else {
          _tmpShares = _cursor.getString(_cursorIndexOfShares);
        }
        _result.setShares(_tmpShares);
        final Boolean _tmpIs_sync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        }
        if (_tmp == null) {
          _tmpIs_sync = null;
        } else {
          _tmpIs_sync = _tmp != 0;
        }
        _result.setIs_sync(_tmpIs_sync);
        final Boolean _tmpIs_refugee;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsRefugee)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRefugee);
        }
        if (_tmp_1 == null) {
          _tmpIs_refugee = null;
        } else {
          _tmpIs_refugee = _tmp_1 != 0;
        }
        _result.setIs_refugee(_tmpIs_refugee);
        final Boolean _tmpIs_handicap;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsHandicap)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsHandicap);
        }
        if (_tmp_2 == null) {
          _tmpIs_handicap = null;
        } else {
          _tmpIs_handicap = _tmp_2 != 0;
        }
        _result.setIs_handicap(_tmpIs_handicap);
        final String _tmpSync_fail_remark;
        if (_cursor.isNull(_cursorIndexOfSyncFailRemark)) {
          _tmpSync_fail_remark = null;
        } else {
          _tmpSync_fail_remark = _cursor.getString(_cursorIndexOfSyncFailRemark);
        }
        _result.setSync_fail_remark(_tmpSync_fail_remark);
        final String _tmpCreate_date;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreate_date = null;
        } else {
          _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _result.setCreate_date(_tmpCreate_date);
        final String _tmpUpdate_date;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdate_date = null;
        } else {
          _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _result.setUpdate_date(_tmpUpdate_date);
        final String _tmpCoopertive;
        if (_cursor.isNull(_cursorIndexOfCoopertive)) {
          _tmpCoopertive = null;
        } else {
          _tmpCoopertive = _cursor.getString(_cursorIndexOfCoopertive);
        }
        _result.setCoopertive(_tmpCoopertive);
        final String _tmpCoop_role;
        if (_cursor.isNull(_cursorIndexOfCoopRole)) {
          _tmpCoop_role = null;
        } else {
          _tmpCoop_role = _cursor.getString(_cursorIndexOfCoopRole);
        }
        _result.setCoop_role(_tmpCoop_role);
        final byte[] _tmpImage_url;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImage_url = null;
        } else {
          _tmpImage_url = _cursor.getBlob(_cursorIndexOfImageUrl);
        }
        _result.setImage_url(_tmpImage_url);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CoopMember getCoopMemberByNIN(final String nin) {
    final String _sql = "SELECT * FROM member where nin LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfOtherName = CursorUtil.getColumnIndexOrThrow(_cursor, "other_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLandAcreage = CursorUtil.getColumnIndexOrThrow(_cursor, "land_acreage");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
      final int _cursorIndexOfSubCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_county");
      final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "gps");
      final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final int _cursorIndexOfIsRefugee = CursorUtil.getColumnIndexOrThrow(_cursor, "is_refugee");
      final int _cursorIndexOfIsHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_handicap");
      final int _cursorIndexOfSyncFailRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_fail_remark");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfCoopertive = CursorUtil.getColumnIndexOrThrow(_cursor, "coopertive");
      final int _cursorIndexOfCoopRole = CursorUtil.getColumnIndexOrThrow(_cursor, "coop_role");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final CoopMember _result;
      if (_cursor.moveToFirst()) {
        _result = new CoopMember();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        _result.setSurname(_tmpSurname);
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirst_name(_tmpFirst_name);
        final String _tmpOther_name;
        if (_cursor.isNull(_cursorIndexOfOtherName)) {
          _tmpOther_name = null;
        } else {
          _tmpOther_name = _cursor.getString(_cursorIndexOfOtherName);
        }
        _result.setOther_name(_tmpOther_name);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpDate_of_birth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDate_of_birth = null;
        } else {
          _tmpDate_of_birth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        _result.setDate_of_birth(_tmpDate_of_birth);
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhone_number(_tmpPhone_number);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpLand_acreage;
        if (_cursor.isNull(_cursorIndexOfLandAcreage)) {
          _tmpLand_acreage = null;
        } else {
          _tmpLand_acreage = _cursor.getString(_cursorIndexOfLandAcreage);
        }
        _result.setLand_acreage(_tmpLand_acreage);
        final String _tmpProducts;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmpProducts = null;
        } else {
          _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
        }
        _result.setProducts(_tmpProducts);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _result.setRole(_tmpRole);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _result.setDistrict(_tmpDistrict);
        final String _tmpCounty;
        if (_cursor.isNull(_cursorIndexOfCounty)) {
          _tmpCounty = null;
        } else {
          _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
        }
        _result.setCounty(_tmpCounty);
        final String _tmpSub_county;
        if (_cursor.isNull(_cursorIndexOfSubCounty)) {
          _tmpSub_county = null;
        } else {
          _tmpSub_county = _cursor.getString(_cursorIndexOfSubCounty);
        }
        _result.setSub_county(_tmpSub_county);
        final String _tmpVillage;
        if (_cursor.isNull(_cursorIndexOfVillage)) {
          _tmpVillage = null;
        } else {
          _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
        }
        _result.setVillage(_tmpVillage);
        final String _tmpMember_id;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMember_id = null;
        } else {
          _tmpMember_id = _cursor.getString(_cursorIndexOfMemberId);
        }
        _result.setMember_id(_tmpMember_id);
        final String _tmpNin;
        if (_cursor.isNull(_cursorIndexOfNin)) {
          _tmpNin = null;
        } else {
          _tmpNin = _cursor.getString(_cursorIndexOfNin);
        }
        _result.setNin(_tmpNin);
        final String _tmpGps;
        if (_cursor.isNull(_cursorIndexOfGps)) {
          _tmpGps = null;
        } else {
          _tmpGps = _cursor.getString(_cursorIndexOfGps);
        }
        _result.setGps(_tmpGps);
        final String _tmpShares;
        if (_cursor.isNull(_cursorIndexOfShares)) {
          _tmpShares = null;
        } else {
          _tmpShares = _cursor.getString(_cursorIndexOfShares);
        }
        _result.setShares(_tmpShares);
        final Boolean _tmpIs_sync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        }
        if (_tmp == null) {
          _tmpIs_sync = null;
        } else {
          _tmpIs_sync = _tmp != 0;
        }
        _result.setIs_sync(_tmpIs_sync);
        final Boolean _tmpIs_refugee;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsRefugee)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRefugee);
        }
        if (_tmp_1 == null) {
          _tmpIs_refugee = null;
        } else {
          _tmpIs_refugee = _tmp_1 != 0;
        }
        _result.setIs_refugee(_tmpIs_refugee);
        final Boolean _tmpIs_handicap;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsHandicap)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsHandicap);
        }
        if (_tmp_2 == null) {
          _tmpIs_handicap = null;
        } else {
          _tmpIs_handicap = _tmp_2 != 0;
        }
        _result.setIs_handicap(_tmpIs_handicap);
        final String _tmpSync_fail_remark;
        if (_cursor.isNull(_cursorIndexOfSyncFailRemark)) {
          _tmpSync_fail_remark = null;
        } else {
          _tmpSync_fail_remark = _cursor.getString(_cursorIndexOfSyncFailRemark);
        }
        _result.setSync_fail_remark(_tmpSync_fail_remark);
        final String _tmpCreate_date;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreate_date = null;
        } else {
          _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _result.setCreate_date(_tmpCreate_date);
        final String _tmpUpdate_date;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdate_date = null;
        } else {
          _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _result.setUpdate_date(_tmpUpdate_date);
        final String _tmpCoopertive;
        if (_cursor.isNull(_cursorIndexOfCoopertive)) {
          _tmpCoopertive = null;
        } else {
          _tmpCoopertive = _cursor.getString(_cursorIndexOfCoopertive);
        }
        _result.setCoopertive(_tmpCoopertive);
        final String _tmpCoop_role;
        if (_cursor.isNull(_cursorIndexOfCoopRole)) {
          _tmpCoop_role = null;
        } else {
          _tmpCoop_role = _cursor.getString(_cursorIndexOfCoopRole);
        }
        _result.setCoop_role(_tmpCoop_role);
        final byte[] _tmpImage_url;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImage_url = null;
        } else {
          _tmpImage_url = _cursor.getBlob(_cursorIndexOfImageUrl);
        }
        _result.setImage_url(_tmpImage_url);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CoopMember> getCoopMembersBySync() {
    final String _sql = "Select * from member where is_sync = 0";
    // No argument slots, because the filter value is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfOtherName = CursorUtil.getColumnIndexOrThrow(_cursor, "other_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLandAcreage = CursorUtil.getColumnIndexOrThrow(_cursor, "land_acreage");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
      final int _cursorIndexOfSubCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_county");
      final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfGps = CursorUtil.getColumnIndexOrThrow(_cursor, "gps");
      final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final int _cursorIndexOfIsRefugee = CursorUtil.getColumnIndexOrThrow(_cursor, "is_refugee");
      final int _cursorIndexOfIsHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "is_handicap");
      final int _cursorIndexOfSyncFailRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_fail_remark");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfCoopertive = CursorUtil.getColumnIndexOrThrow(_cursor, "coopertive");
      final int _cursorIndexOfCoopRole = CursorUtil.getColumnIndexOrThrow(_cursor, "coop_role");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      // The list is filled once per call from the cursor. Rows changed after the method returns,
      // for example by updateCoopMemberStatus, are not reflected in it.
      final List<CoopMember> _result = new ArrayList<CoopMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoopMember _item;
        _item = new CoopMember();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        _item.setSurname(_tmpSurname);
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirst_name(_tmpFirst_name);
        final String _tmpOther_name;
        if (_cursor.isNull(_cursorIndexOfOtherName)) {
          _tmpOther_name = null;
        } else {
          _tmpOther_name = _cursor.getString(_cursorIndexOfOtherName);
        }
        _item.setOther_name(_tmpOther_name);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(_tmpGender);
        final String _tmpDate_of_birth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDate_of_birth = null;
        } else {
          _tmpDate_of_birth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        _item.setDate_of_birth(_tmpDate_of_birth);
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhone_number(_tmpPhone_number);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpLand_acreage;
        if (_cursor.isNull(_cursorIndexOfLandAcreage)) {
          _tmpLand_acreage = null;
        } else {
          _tmpLand_acreage = _cursor.getString(_cursorIndexOfLandAcreage);
        }
        _item.setLand_acreage(_tmpLand_acreage);
        final String _tmpProducts;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmpProducts = null;
        } else {
          _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
        }
        _item.setProducts(_tmpProducts);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _item.setRole(_tmpRole);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpCounty;
        if (_cursor.isNull(_cursorIndexOfCounty)) {
          _tmpCounty = null;
        } else {
          _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
        }
        _item.setCounty(_tmpCounty);
        final String _tmpSub_county;
        if (_cursor.isNull(_cursorIndexOfSubCounty)) {
          _tmpSub_county = null;
        } else {
          _tmpSub_county = _cursor.getString(_cursorIndexOfSubCounty);
        }
        _item.setSub_county(_tmpSub_county);
        final String _tmpVillage;
        if (_cursor.isNull(_cursorIndexOfVillage)) {
          _tmpVillage = null;
        } else {
          _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
        }
        _item.setVillage(_tmpVillage);
        final String _tmpMember_id;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMember_id = null;
        } else {
          _tmpMember_id = _cursor.getString(_cursorIndexOfMemberId);
        }
        _item.setMember_id(_tmpMember_id);
        final String _tmpNin;
        if (_cursor.isNull(_cursorIndexOfNin)) {
          _tmpNin = null;
        } else {
          _tmpNin = _cursor.getString(_cursorIndexOfNin);
        }
        _item.setNin(_tmpNin);
        final String _tmpGps;
        if (_cursor.isNull(_cursorIndexOfGps)) {
          _tmpGps = null;
        } else {
          _tmpGps = _cursor.getString(_cursorIndexOfGps);
        }
        _item.setGps(_tmpGps);
        final String _tmpShares;
        if (_cursor.isNull(_cursorIndexOfShares)) {
          _tmpShares = null;
        } else {
          _tmpShares = _cursor.getString(_cursorIndexOfShares);
        }
        _item.setShares(_tmpShares);
        final Boolean _tmpIs_sync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        }
        if (_tmp == null) {
          _tmpIs_sync = null;
        } else {
          _tmpIs_sync = _tmp != 0;
        }
        // Only rows with is_sync 0 pass the filter, so this setter receives false for every item
        // this method returns.
        _item.setIs_sync(_tmpIs_sync);
        final Boolean _tmpIs_refugee;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsRefugee)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRefugee);
        }
        if (_tmp_1 == null) {
          _tmpIs_refugee = null;
        } else {
          _tmpIs_refugee = _tmp_1 != 0;
        }
        _item.setIs_refugee(_tmpIs_refugee);
        final Boolean _tmpIs_handicap;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsHandicap)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsHandicap);
        }
        if (_tmp_2 == null) {
          _tmpIs_handicap = null;
        } else {
          _tmpIs_handicap = _tmp_2 != 0;
        }
        _item.setIs_handicap(_tmpIs_handicap);
        final String _tmpSync_fail_remark;
        if (_cursor.isNull(_cursorIndexOfSyncFailRemark)) {
          _tmpSync_fail_remark = null;
        } else {
          _tmpSync_fail_remark = _cursor.getString(_cursorIndexOfSyncFailRemark);
        }
        _item.setSync_fail_remark(_tmpSync_fail_remark);
        final String _tmpCreate_date;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreate_date = null;
        } else {
          _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreate_date(_tmpCreate_date);
        final String _tmpUpdate_date;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdate_date = null;
        } else {
          _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _item.setUpdate_date(_tmpUpdate_date);
        final String _tmpCoopertive;
        if (_cursor.isNull(_cursorIndexOfCoopertive)) {
          _tmpCoopertive = null;
        } else {
          _tmpCoopertive = _cursor.getString(_cursorIndexOfCoopertive);
        }
        _item.setCoopertive(_tmpCoopertive);
        final String _tmpCoop_role;
        if (_cursor.isNull(_cursorIndexOfCoopRole)) {
          _tmpCoop_role = null;
        } else {
          _tmpCoop_role = _cursor.getString(_cursorIndexOfCoopRole);
        }
        _item.setCoop_role(_tmpCoop_role);
        final byte[] _tmpImage_url;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImage_url = null;
        } else {
          _tmpImage_url = _cursor.getBlob(_cursorIndexOfImageUrl);
        }
        _item.setImage_url(_tmpImage_url);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the type converter classes this DAO relies on. The list is empty because every column
   * maps to String, Integer, Boolean or byte[], and this class converts all of them in its own
   * binding and reading code.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
