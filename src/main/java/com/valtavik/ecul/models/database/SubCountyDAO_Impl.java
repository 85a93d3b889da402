/*
 * Stores, removes, changes and reads sub_county rows through Room's runtime helpers. The
 * constructor builds insert, delete and update adapters once, and each write method runs one of
 * them inside its own transaction. The three read methods each borrow a pooled query, bind at most
 * one id, map each cursor row into a new SubCounty by column name, and release the cursor and
 * statement in a finally block. The insert leaves key assignment to SQLite, and the two id lookups
 * use LIKE. Every call blocks the calling thread.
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
public final class SubCountyDAO_Impl implements SubCountyDAO {
  /**
   * Shared database handle; every adapter and query in this class runs on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubCounty> __insertionAdapterOfSubCounty;

  private final EntityDeletionOrUpdateAdapter<SubCounty> __deletionAdapterOfSubCounty;

  private final EntityDeletionOrUpdateAdapter<SubCounty> __updateAdapterOfSubCounty;

  public SubCountyDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // All three columns are bound. A null subCountyId lets SQLite assign the key; a key that is
    // already stored is skipped by OR IGNORE with no error. Because the name and county id are NOT
    // NULL, OR IGNORE also skips a row where either is null, rather than throwing.
    this.__insertionAdapterOfSubCounty = new EntityInsertionAdapter<SubCounty>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `sub_county` (`subCountyName`,`subCountyCountyId`,`subCountyId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCounty value) {
        if (value.getSubCountyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubCountyName());
        }
        if (value.getSubCountyCountyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubCountyCountyId());
        }
        if (value.getSubCountyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSubCountyId());
        }
      }
    };
    // Deletes by key only. A null subCountyId binds NULL, which matches nothing, so nothing is
    // deleted.
    this.__deletionAdapterOfSubCounty = new EntityDeletionOrUpdateAdapter<SubCounty>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sub_county` WHERE `subCountyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCounty value) {
        if (value.getSubCountyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSubCountyId());
        }
      }
    };
    // The key fills slot 3 in SET and slot 4 in WHERE with the same value, so row 5 stays row 5.
    // OR ABORT means a null name or county id throws a constraint error, and the transaction in
    // update then rolls back.
    this.__updateAdapterOfSubCounty = new EntityDeletionOrUpdateAdapter<SubCounty>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sub_county` SET `subCountyName` = ?,`subCountyCountyId` = ?,`subCountyId` = ? WHERE `subCountyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCounty value) {
        if (value.getSubCountyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubCountyName());
        }
        if (value.getSubCountyCountyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubCountyCountyId());
        }
        if (value.getSubCountyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSubCountyId());
        }
        if (value.getSubCountyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSubCountyId());
        }
      }
    };
  }

  @Override
  public void insert(final SubCounty subCounty) {
    // Throws if a suspending Room transaction is active, instead of mixing this blocking call into
    // it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCounty.insert(subCounty);
      // Only a successful adapter call reaches this line; if the insert throws, endTransaction
      // rolls it back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SubCounty subCounty) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting an unknown sub-county passes silently.
      __deletionAdapterOfSubCounty.handle(subCounty);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SubCounty subCounty) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Changes only the row whose key equals the object's key; with no such row nothing changes
      // and the transaction still commits.
      __updateAdapterOfSubCounty.handle(subCounty);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SubCounty> getSubCountys() {
    final String _sql = "Select * from sub_county";
    // The pooled statement must be released only after the cursor is closed; the finally block
    // does both on every path, including when mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false: rows are read straight from the cursor without first copying them into memory; null:
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once before the loop. A column missing from the result throws
      // IllegalArgumentException.
      final int _cursorIndexOfSubCountyName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCountyName");
      final int _cursorIndexOfSubCountyCountyId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCountyCountyId");
      final int _cursorIndexOfSubCountyId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCountyId");
      // An empty table gives an empty list, never null.
      final List<SubCounty> _result = new ArrayList<SubCounty>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubCounty _item;
        _item = new SubCounty();
        final String _tmpSubCountyName;
        if (_cursor.isNull(_cursorIndexOfSubCountyName)) {
          _tmpSubCountyName = null;
        } else {
          _tmpSubCountyName = _cursor.getString(_cursorIndexOfSubCountyName);
        }
        _item.setSubCountyName(_tmpSubCountyName);
        final String _tmpSubCountyCountyId;
        // The county id is read with getString because the entity stores it as text, even though
        // the lookup methods take an Integer.
        if (_cursor.isNull(_cursorIndexOfSubCountyCountyId)) {
          _tmpSubCountyCountyId = null;
        } else {
          _tmpSubCountyCountyId = _cursor.getString(_cursorIndexOfSubCountyCountyId);
        }
        _item.setSubCountyCountyId(_tmpSubCountyCountyId);
        final Integer _tmpSubCountyId;
        // The explicit NULL check keeps a null key as null instead of relying on getInt, whose
        // result for NULL depends on the cursor implementation.
        if (_cursor.isNull(_cursorIndexOfSubCountyId)) {
          _tmpSubCountyId = null;
        } else {
          _tmpSubCountyId = _cursor.getInt(_cursorIndexOfSubCountyId);
        }
        _item.setSubCountyId(_tmpSubCountyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SubCounty getSubCountyById(final Integer id) {
    // LIKE compares text forms. Bound 5 matches a key of 5, whose text is "5". An integer's text
    // has no % or _, so the match is exact.
    final String _sql = "SELECT * FROM sub_county where subCountyId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; LIKE NULL is never true, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubCountyName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCountyName");
      final int _cursorIndexOfSubCountyCountyId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCountyCountyId");
      final int _cursorIndexOfSubCountyId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCountyId");
      final SubCounty _result;
      // Only the first row is mapped; when no row matches, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new SubCounty();
        final String _tmpSubCountyName;
        if (_cursor.isNull(_cursorIndexOfSubCountyName)) {
          _tmpSubCountyName = null;
        } else {
          _tmpSubCountyName = _cursor.getString(_cursorIndexOfSubCountyName);
        }
        _result.setSubCountyName(_tmpSubCountyName);
        final String _tmpSubCountyCountyId;
        if (_cursor.isNull(_cursorIndexOfSubCountyCountyId)) {
          _tmpSubCountyCountyId = null;
        } else {
          _tmpSubCountyCountyId = _cursor.getString(_cursorIndexOfSubCountyCountyId);
        }
        _result.setSubCountyCountyId(_tmpSubCountyCountyId);
        final Integer _tmpSubCountyId;
        if (_cursor.isNull(_cursorIndexOfSubCountyId)) {
          _tmpSubCountyId = null;
        } else {
          _tmpSubCountyId = _cursor.getInt(_cursorIndexOfSubCountyId);
        }
        _result.setSubCountyId(_tmpSubCountyId);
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
  public List<SubCounty> getSubCountyByCounty(final Integer id) {
    // The bound number is compared as text with the stored county id: 12 matches "12" but not
    // "012" or " 12".
    final String _sql = "SELECT * FROM sub_county where subCountyCountyId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches nothing and yields an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubCountyName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCountyName");
      final int _cursorIndexOfSubCountyCountyId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCountyCountyId");
      final int _cursorIndexOfSubCountyId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCountyId");
      // Every matching row becomes its own SubCounty, in the order SQLite returns them; no ORDER
      // BY fixes that order.
      final List<SubCounty> _result = new ArrayList<SubCounty>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubCounty _item;
        _item = new SubCounty();
        final String _tmpSubCountyName;
        if (_cursor.isNull(_cursorIndexOfSubCountyName)) {
          _tmpSubCountyName = null;
        } else {
          _tmpSubCountyName = _cursor.getString(_cursorIndexOfSubCountyName);
        }
        _item.setSubCountyName(_tmpSubCountyName);
        final String _tmpSubCountyCountyId;
        if (_cursor.isNull(_cursorIndexOfSubCountyCountyId)) {
          _tmpSubCountyCountyId = null;
        } else {
          _tmpSubCountyCountyId = _cursor.getString(_cursorIndexOfSubCountyCountyId);
        }
        _item.setSubCountyCountyId(_tmpSubCountyCountyId);
        final Integer _tmpSubCountyId;
        if (_cursor.isNull(_cursorIndexOfSubCountyId)) {
          _tmpSubCountyId = null;
        } else {
          _tmpSubCountyId = _cursor.getInt(_cursorIndexOfSubCountyId);
        }
        _item.setSubCountyId(_tmpSubCountyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here covers both a normal return and an exception thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed: the entity holds only String and Integer columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
