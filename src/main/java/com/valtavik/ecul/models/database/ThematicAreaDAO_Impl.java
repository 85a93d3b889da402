/*
 * Stores, removes, changes and reads thematic_area rows through Room's runtime helpers. The
 * constructor builds insert, delete and update adapters once, and each write method runs one
 * adapter inside its own transaction. The two read methods borrow a pooled query, copy each cursor
 * row into a new ThematicArea by column name, and release the cursor and statement in a finally
 * block. All calls block the calling thread.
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
public final class ThematicAreaDAO_Impl implements ThematicAreaDAO {
  /**
   * Shared database handle used by every adapter, transaction and cursor in this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ThematicArea> __insertionAdapterOfThematicArea;

  private final EntityDeletionOrUpdateAdapter<ThematicArea> __deletionAdapterOfThematicArea;

  private final EntityDeletionOrUpdateAdapter<ThematicArea> __updateAdapterOfThematicArea;

  public ThematicAreaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE skips a row whose key is already stored, so the first insert of a key wins and
    // later ones vanish without error. A null text or key is bound as SQL NULL.
    this.__insertionAdapterOfThematicArea = new EntityInsertionAdapter<ThematicArea>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `thematic_area` (`thematicArea`,`thematicId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThematicArea value) {
        if (value.getThematicArea() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getThematicArea());
        }
        if (value.getThematicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getThematicId());
        }
      }
    };
    // A null thematicId binds NULL, which equals nothing in SQL, so no row is deleted.
    this.__deletionAdapterOfThematicArea = new EntityDeletionOrUpdateAdapter<ThematicArea>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `thematic_area` WHERE `thematicId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThematicArea value) {
        if (value.getThematicId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getThematicId());
        }
      }
    };
    // The key is bound in both SET (slot 2) and WHERE (slot 3). For thematicId 3 the row keyed 3
    // gets new text and keeps key 3. A constraint violation aborts the statement and throws.
    this.__updateAdapterOfThematicArea = new EntityDeletionOrUpdateAdapter<ThematicArea>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `thematic_area` SET `thematicArea` = ?,`thematicId` = ? WHERE `thematicId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThematicArea value) {
        if (value.getThematicArea() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getThematicArea());
        }
        if (value.getThematicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getThematicId());
        }
        if (value.getThematicId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getThematicId());
        }
      }
    };
  }

  @Override
  public void insert(final ThematicArea thematicArea) {
    // Room's check that no suspending transaction is active; it throws rather than letting this
    // blocking transaction run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThematicArea.insert(thematicArea);
      // Reached only when the insert did not throw; endTransaction then commits, and otherwise it
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ThematicArea thematicArea) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so removing an absent area gives no signal.
      __deletionAdapterOfThematicArea.handle(thematicArea);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ThematicArea thematicArea) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With no row matching the key, nothing changes and the empty transaction still commits.
      __updateAdapterOfThematicArea.handle(thematicArea);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ThematicArea> getThematicAreas() {
    final String _sql = "Select * from thematic_area";
    // Borrowed from Room's statement pool; it is released in finally only after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor reads rows directly without an in-memory copy first, and the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name once before the loop; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfThematicArea = CursorUtil.getColumnIndexOrThrow(_cursor, "thematicArea");
      final int _cursorIndexOfThematicId = CursorUtil.getColumnIndexOrThrow(_cursor, "thematicId");
      // With no rows this stays an empty list, never null.
      final List<ThematicArea> _result = new ArrayList<ThematicArea>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThematicArea _item;
        _item = new ThematicArea();
        final String _tmpThematicArea;
        // A NULL cell stays null instead of being left to cursor getters whose NULL result depends
        // on the implementation.
        if (_cursor.isNull(_cursorIndexOfThematicArea)) {
          _tmpThematicArea = null;
        } else {
          _tmpThematicArea = _cursor.getString(_cursorIndexOfThematicArea);
        }
        _item.setThematicArea(_tmpThematicArea);
        final Integer _tmpThematicId;
        if (_cursor.isNull(_cursorIndexOfThematicId)) {
          _tmpThematicId = null;
        } else {
          _tmpThematicId = _cursor.getInt(_cursorIndexOfThematicId);
        }
        _item.setThematicId(_tmpThematicId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ThematicArea getThematicAreaByID(final Integer thematicId) {
    final String _sql = "SELECT * FROM thematic_area where thematicId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null thematicId binds NULL; thematicId = NULL matches nothing, so the result is null.
    if (thematicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, thematicId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfThematicArea = CursorUtil.getColumnIndexOrThrow(_cursor, "thematicArea");
      final int _cursorIndexOfThematicId = CursorUtil.getColumnIndexOrThrow(_cursor, "thematicId");
      final ThematicArea _result;
      // Only the first matching row is mapped; with none the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new ThematicArea();
        final String _tmpThematicArea;
        if (_cursor.isNull(_cursorIndexOfThematicArea)) {
          _tmpThematicArea = null;
        } else {
          _tmpThematicArea = _cursor.getString(_cursorIndexOfThematicArea);
        }
        _result.setThematicArea(_tmpThematicArea);
        final Integer _tmpThematicId;
        if (_cursor.isNull(_cursorIndexOfThematicId)) {
          _tmpThematicId = null;
        } else {
          _tmpThematicId = _cursor.getInt(_cursorIndexOfThematicId);
        }
        _result.setThematicId(_tmpThematicId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor and the pooled statement even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since both columns map directly to String and Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
