/*
 * Stores, removes, changes and reads rows of the district table through Room's runtime helpers.
 * The constructor builds three statement adapters once; they turn a District into bound SQL for
 * insert, delete and update. Each write method wraps one adapter call in its own transaction. The
 * two read methods borrow a pooled query, copy each cursor row into a new District, and release
 * the cursor and statement in a finally block. Every method blocks the calling thread until SQLite
 * finishes.
 */
package com.valtavik.ecul.models.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DistrictDAO_Impl implements DistrictDAO {
  /**
   * Shared database handle: every adapter is built on it, and every transaction and cursor below
   * is opened on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<District> __insertionAdapterOfDistrict;

  private final EntityDeletionOrUpdateAdapter<District> __deletionAdapterOfDistrict;

  private final EntityDeletionOrUpdateAdapter<District> __updateAdapterOfDistrict;

  public DistrictDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE skips a row that breaks a constraint, so inserting a district whose key already
    // exists leaves the stored row unchanged and raises no error. A null getter value is bound as
    // SQL NULL.
    this.__insertionAdapterOfDistrict = new EntityInsertionAdapter<District>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `district` (`districtName`,`districtId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, District value) {
        if (value.getDistrictName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDistrictName());
        }
        if (value.getDistrictId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDistrictId());
        }
      }
    };
    // Deletes by key alone. A null districtId binds NULL, and because = NULL is never true in SQL,
    // no row is removed.
    this.__deletionAdapterOfDistrict = new EntityDeletionOrUpdateAdapter<District>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `district` WHERE `districtId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, District value) {
        if (value.getDistrictId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDistrictId());
        }
      }
    };
    // The key is bound twice, as the new value in SET (slot 2) and in WHERE (slot 3). For
    // districtId 7 the row with id 7 is rewritten with id 7, so the key never moves. OR ABORT
    // turns a constraint violation into an exception and undoes this statement.
    this.__updateAdapterOfDistrict = new EntityDeletionOrUpdateAdapter<District>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `district` SET `districtName` = ?,`districtId` = ? WHERE `districtId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, District value) {
        if (value.getDistrictName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDistrictName());
        }
        if (value.getDistrictId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDistrictId());
        }
        if (value.getDistrictId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDistrictId());
        }
      }
    };
  }

  @Override
  public void insert(final District district) {
    // Room's guard against running this blocking call while a suspending transaction is active; it
    // throws instead of going on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDistrict.insert(district);
      // Marking success before endTransaction is what commits. If the adapter throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final District district) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, and that count is dropped here, so deleting a
      // district that is not stored does nothing and reports nothing.
      __deletionAdapterOfDistrict.handle(district);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final District district) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update whose key matches no row changes nothing and still commits.
      __updateAdapterOfDistrict.handle(district);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<District> getDistricts() {
    final String _sql = "Select * from district";
    // Borrows a statement with zero arguments from Room's shared pool; the finally block must
    // release it exactly once, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory; null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the mapping does not depend on column order; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      // Sized by the row count so the list does not regrow; with no rows the result is an empty
      // list, never null.
      final List<District> _result = new ArrayList<District>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final District _item;
        _item = new District();
        final String _tmpDistrictName;
        // The explicit NULL check keeps a missing name as null, rather than relying on cursor
        // getters whose result for NULL depends on the implementation.
        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        }
        _item.setDistrictName(_tmpDistrictName);
        final Integer _tmpDistrictId;
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrictId = null;
        } else {
          _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
        }
        _item.setDistrictId(_tmpDistrictId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the pooled statement goes back to
      // the pool on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public District getDistrictById(final Integer id) {
    final String _sql = "SELECT * FROM district where districtId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. districtId = NULL matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final District _result;
      // Only the first matching row is read; when none matches the result is null, not an
      // exception.
      if(_cursor.moveToFirst()) {
        _result = new District();
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        }
        _result.setDistrictName(_tmpDistrictName);
        final Integer _tmpDistrictId;
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrictId = null;
        } else {
          _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
        }
        _result.setDistrictId(_tmpDistrictId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
