/*
 * Implements CountyDAO on a RoomDatabase. insert runs one INSERT OR IGNORE inside a transaction
 * through a reusable insertion adapter. Both queries bind their argument, copy each cursor row's
 * three columns into a County, and then close the cursor and release the statement. getCountyById
 * keeps only the first match or returns null, while getCountyByDistrict returns every match,
 * possibly none.
 */
package com.valtavik.ecul.models.database;

import android.database.Cursor;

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
public final class CountyDAO_Impl implements CountyDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<County> __insertionAdapterOfCounty;

  public CountyDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCounty = new EntityInsertionAdapter<County>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row whose countyId already exists is left as it was, and no error is
        // raised.
        return "INSERT OR IGNORE INTO `county` (`countyName`,`countyDistrictId`,`countyId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, County value) {
        // Positions 1 to 3 follow the column order in the SQL above, so reordering either one
        // without the other stores values in the wrong columns; a null getter binds SQL NULL.
        if (value.getCountyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountyName());
        }
        if (value.getCountyDistrictId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountyDistrictId());
        }
        if (value.getCountyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCountyId());
        }
      }
    };
  }

  @Override
  public void insert(final County county) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the single insert in a transaction lets a failure roll back; without
    // setTransactionSuccessful before endTransaction, the insert would be discarded.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCounty.insert(county);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public County getCountyById(final Integer id) {
    final String _sql = "SELECT * FROM county where countyId LIKE ?";
    // Takes a pooled query object sized for one argument; the release in the finally block hands
    // it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The id is bound as a number, so 7 becomes the pattern '7', which matches countyId 7 but
      // not 17 or 70, because a pattern with no % or _ must match the whole value.
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no copied cursor and no cancellation signal, so rows
    // are read straight from the returned cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountyName = CursorUtil.getColumnIndexOrThrow(_cursor, "countyName");
      final int _cursorIndexOfCountyDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "countyDistrictId");
      final int _cursorIndexOfCountyId = CursorUtil.getColumnIndexOrThrow(_cursor, "countyId");
      final County _result;
      // Only the first row is read even when several match; with no row the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new County();
        final String _tmpCountyName;
        // Every column is tested for SQL NULL before it is read, so the entity gets a null field
        // rather than whatever value the cursor yields for NULL.
        if (_cursor.isNull(_cursorIndexOfCountyName)) {
          _tmpCountyName = null;
        } else {
          _tmpCountyName = _cursor.getString(_cursorIndexOfCountyName);
        }
        _result.setCountyName(_tmpCountyName);
        final String _tmpCountyDistrictId;
        if (_cursor.isNull(_cursorIndexOfCountyDistrictId)) {
          _tmpCountyDistrictId = null;
        } else {
          _tmpCountyDistrictId = _cursor.getString(_cursorIndexOfCountyDistrictId);
        }
        _result.setCountyDistrictId(_tmpCountyDistrictId);
        final Integer _tmpCountyId;
        if (_cursor.isNull(_cursorIndexOfCountyId)) {
          _tmpCountyId = null;
        } else {
          _tmpCountyId = _cursor.getInt(_cursorIndexOfCountyId);
        }
        _result.setCountyId(_tmpCountyId);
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
  public List<County> getCountyByDistrict(final Integer id) {
    final String _sql = "SELECT * FROM county where countyDistrictId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountyName = CursorUtil.getColumnIndexOrThrow(_cursor, "countyName");
      final int _cursorIndexOfCountyDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "countyDistrictId");
      final int _cursorIndexOfCountyId = CursorUtil.getColumnIndexOrThrow(_cursor, "countyId");
      // The list is sized to the row count up front, so 12 matching counties fit without growth;
      // no match gives an empty list, never null.
      final List<County> _result = new ArrayList<County>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final County _item;
        _item = new County();
        final String _tmpCountyName;
        if (_cursor.isNull(_cursorIndexOfCountyName)) {
          _tmpCountyName = null;
        } else {
          _tmpCountyName = _cursor.getString(_cursorIndexOfCountyName);
        }
        _item.setCountyName(_tmpCountyName);
        final String _tmpCountyDistrictId;
        if (_cursor.isNull(_cursorIndexOfCountyDistrictId)) {
          _tmpCountyDistrictId = null;
        } else {
          _tmpCountyDistrictId = _cursor.getString(_cursorIndexOfCountyDistrictId);
        }
        _item.setCountyDistrictId(_tmpCountyDistrictId);
        final Integer _tmpCountyId;
        if (_cursor.isNull(_cursorIndexOfCountyId)) {
          _tmpCountyId = null;
        } else {
          _tmpCountyId = _cursor.getInt(_cursorIndexOfCountyId);
        }
        _item.setCountyId(_tmpCountyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every County field is a String or an Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
