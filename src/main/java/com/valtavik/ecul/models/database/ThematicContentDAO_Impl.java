/*
 * Implements ThematicContentDAO on a RoomDatabase. Writes go through two adapters built once in
 * the constructor: insert issues INSERT OR IGNORE and update issues UPDATE OR ABORT keyed on id,
 * each inside its own transaction that is marked successful before it ends. The three reads bind
 * any argument to a pooled statement and map id, sequence, topic, content and thematic_area from
 * each cursor row into a new ThematicContent. Each read then closes the cursor and releases the
 * statement in a finally block. The single lookup returns the first row or null, and the two list
 * reads return every row, possibly none.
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
public final class ThematicContentDAO_Impl implements ThematicContentDAO {
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and its binding rule, reused for every insert call.
   */
  private final EntityInsertionAdapter<ThematicContent> __insertionAdapterOfThematicContent;

  /**
   * Holds the update SQL and its six-position binding, reused for every update call.
   */
  private final EntityDeletionOrUpdateAdapter<ThematicContent> __updateAdapterOfThematicContent;

  public ThematicContentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThematicContent = new EntityInsertionAdapter<ThematicContent>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, an item whose id is already stored is left unchanged, so inserting
        // changed content again does nothing; only update rewrites it.
        return "INSERT OR IGNORE INTO `thematic_content` (`id`,`sequence`,`topic`,`content`,`thematic_area`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThematicContent value) {
        // Positions 1 to 5 follow the column list in the INSERT; a null field binds SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSequence());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopic());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getThematic_area() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getThematic_area());
        }
      }
    };
    this.__updateAdapterOfThematicContent = new EntityDeletionOrUpdateAdapter<ThematicContent>(__db) {
      @Override
      public String createQuery() {
        // The id is written back to itself in SET and also used in WHERE; OR ABORT makes a
        // constraint failure stop the statement with an error.
        return "UPDATE OR ABORT `thematic_content` SET `id` = ?,`sequence` = ?,`topic` = ?,`content` = ?,`thematic_area` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThematicContent value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSequence());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopic());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getThematic_area() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getThematic_area());
        }
        // Position 6 fills the WHERE clause with the same id again. For an item with id 7 and
        // sequence 2, positions 1 and 6 both get 7 and position 2 gets 2, so row 7 is rewritten in
        // place. A null id binds NULL here, and WHERE id = NULL matches no row.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ThematicContent thematicContent) {
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful before endTransaction, the insert would be rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfThematicContent.insert(thematicContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ThematicContent thematicContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which this method does not pass on; updating an
      // id with no stored row simply changes nothing.
      __updateAdapterOfThematicContent.handle(thematicContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ThematicContent getThematicContentById(final Integer id) {
    final String _sql = "SELECT * FROM thematic_content where id = ?";
    // Acquired from Room's pool with room for one argument, and handed back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Uses = rather than LIKE, so id 7 matches only the row whose id is 7.
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments request no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once; a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfThematicArea = CursorUtil.getColumnIndexOrThrow(_cursor, "thematic_area");
      final ThematicContent _result;
      // Only the first row is read; with no row the result is null.
      if(_cursor.moveToFirst()) {
        _result = new ThematicContent();
        final Integer _tmpId;
        // Each column is checked for SQL NULL first, so nulls reach the entity as null instead of
        // the cursor's default for a NULL value.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _result.setSequence(_tmpSequence);
        final String _tmpTopic;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmpTopic = null;
        } else {
          _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        }
        _result.setTopic(_tmpTopic);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final Integer _tmpThematic_area;
        if (_cursor.isNull(_cursorIndexOfThematicArea)) {
          _tmpThematic_area = null;
        } else {
          _tmpThematic_area = _cursor.getInt(_cursorIndexOfThematicArea);
        }
        _result.setThematic_area(_tmpThematic_area);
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
  public List<ThematicContent> getThematicContent() {
    final String _sql = "Select * from thematic_content";
    // Acquired with zero arguments, since this listing has no WHERE clause and nothing is bound
    // before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfThematicArea = CursorUtil.getColumnIndexOrThrow(_cursor, "thematic_area");
      // Sized to the cursor's row count, so a table of 30 items fills the list with no regrowth;
      // an empty table yields an empty list.
      final List<ThematicContent> _result = new ArrayList<ThematicContent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThematicContent _item;
        _item = new ThematicContent();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _item.setSequence(_tmpSequence);
        final String _tmpTopic;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmpTopic = null;
        } else {
          _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        }
        _item.setTopic(_tmpTopic);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final Integer _tmpThematic_area;
        if (_cursor.isNull(_cursorIndexOfThematicArea)) {
          _tmpThematic_area = null;
        } else {
          _tmpThematic_area = _cursor.getInt(_cursorIndexOfThematicArea);
        }
        _item.setThematic_area(_tmpThematic_area);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ThematicContent> getThematicContentByArea(final Integer thematicArea) {
    // Rows of the requested area come back in ascending sequence; rows that share a sequence have
    // no defined order among themselves.
    final String _sql = "SELECT * FROM thematic_content where thematic_area = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null area binds NULL, and thematic_area = NULL matches no row, so the result is an empty
    // list.
    if (thematicArea == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, thematicArea);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfThematicArea = CursorUtil.getColumnIndexOrThrow(_cursor, "thematic_area");
      final List<ThematicContent> _result = new ArrayList<ThematicContent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThematicContent _item;
        _item = new ThematicContent();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _item.setSequence(_tmpSequence);
        final String _tmpTopic;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmpTopic = null;
        } else {
          _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        }
        _item.setTopic(_tmpTopic);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final Integer _tmpThematic_area;
        if (_cursor.isNull(_cursorIndexOfThematicArea)) {
          _tmpThematic_area = null;
        } else {
          _tmpThematic_area = _cursor.getInt(_cursorIndexOfThematicArea);
        }
        _item.setThematic_area(_tmpThematic_area);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every field maps to a plain String or Integer column, so no type
   * converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
