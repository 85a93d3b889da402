/*
 * Maps the orders table to Order objects and back for the app's local database, using Room's
 * runtime helpers and raw SQLite statements. The constructor builds one insertion adapter, two
 * adapters for delete and update, and three shared single-column UPDATE statements, all bound to
 * the one RoomDatabase it receives. Write methods each open a transaction, run one of these
 * objects, mark the transaction successful and end it in a finally block, so a thrown exception
 * rolls the change back. Read methods bind their arguments into a pooled RoomSQLiteQuery, look up
 * every column index by name, copy each row field by field into a new Order, and close the cursor
 * and release the query in finally. Columns and Order properties line up one to one, with the item
 * list passed through Converters as text and the sync flag stored as 0 or 1.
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

import com.valtavik.ecul.models.Order;
import com.valtavik.ecul.utils.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements OrderDAO over the orders table; every public method calls
 * assertNotSuspendingTransaction first and then does blocking database work on the calling thread,
 * so callers must keep these calls off threads that cannot block.
 */
public final class OrderDAO_Impl implements OrderDAO {
  /**
   * Database that every adapter, shared statement and query in this class runs against; all
   * transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the binder that writes all twenty Order columns in
   * declaration order.
   */
  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  /**
   * Holds the DELETE statement keyed only by id; the adapter counts affected rows per call.
   */
  private final EntityDeletionOrUpdateAdapter<Order> __deletionAdapterOfOrder;

  /**
   * Holds the full-row UPDATE statement whose WHERE clause uses the entity's own id as the key.
   */
  private final EntityDeletionOrUpdateAdapter<Order> __updateAdapterOfOrder;

  /**
   * Shared statement that sets is_sync to 1 for one id; the acquire and release pair in
   * updateOrderStatus lets the compiled statement be reused between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderStatus;

  /**
   * Shared statement that rewrites only the member column of one row, used by updateOrderMemberId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderMemberId;

  /**
   * Shared statement that rewrites only the sync_fail_remark column of one row, used by
   * updateOrderMemberSyncFail.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderMemberSyncFail;

  /**
   * Builds every adapter and shared statement up front; none of them compiles SQL here, because
   * each createQuery is only called when the statement is first needed.
   */
  public OrderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // The id placeholder is wrapped in nullif(?, 0), so an Order whose id is still 0 is sent
        // as SQL NULL rather than the number 0; any other id is written as given. OR REPLACE means
        // a row that clashes on a unique or primary key is removed and this row written in its
        // place, so inserting an Order with an existing id overwrites every column of that row.
        return "INSERT OR REPLACE INTO `orders` (`id`,`cooperative`,`member`,`member_name`,`order_reference`,`order_price`,`status`,`order_date`,`accept_date`,`reject_date`,`reject_reason`,`ship_date`,`delivery_accept_date`,`delivery_reject_date`,`delivery_reject_reason`,`collect_date`,`create_date`,`orderItemList`,`is_sync`,`sync_fail_remark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // Placeholder indexes must match the column order in the INSERT text above: 1 is id, 2 to
        // 17 are the string columns, 18 the item list, 19 is_sync and 20 sync_fail_remark; adding
        // a column means shifting both the SQL and these indexes together.
        stmt.bindLong(1, value.getId());
        // Each nullable string is checked first because Android's SQLite bindString rejects a null
        // value with an exception; a null field therefore needs an explicit bindNull and is stored
        // as SQL NULL.
        if (value.getCooperative() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCooperative());
        }
        if (value.getMember() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMember());
        }
        if (value.getMember_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMember_name());
        }
        if (value.getOrder_reference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrder_reference());
        }
        if (value.getOrder_price() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrder_price());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getOrder_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrder_date());
        }
        if (value.getAccept_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccept_date());
        }
        if (value.getReject_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReject_date());
        }
        if (value.getReject_reason() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReject_reason());
        }
        if (value.getShip_date() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShip_date());
        }
        if (value.getDelivery_accept_date() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDelivery_accept_date());
        }
        if (value.getDelivery_reject_date() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDelivery_reject_date());
        }
        if (value.getDelivery_reject_reason() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDelivery_reject_reason());
        }
        if (value.getCollect_date() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCollect_date());
        }
        if (value.getCreate_date() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreate_date());
        }
        // The item list is stored as a single text column: Converters turns the list into a
        // string, and a null string from the converter is written as NULL instead of being passed
        // to bindString.
        final String _tmp = Converters.fromListOfOrderItemsToString(value.getOrderItemList());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        // The boolean sync flag is stored as an integer, true as 1 and false as 0, which is the
        // form the is_sync = 0 filter in getOrdersToSync and the is_sync = 1 update rely on.
        final int _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        // Last column of the row; a null remark becomes NULL, so a later read gives back null
        // rather than an empty string.
        if (value.getSyncFailRemark() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSyncFailRemark());
        }
      }
    };
    // Deletion matches rows by id alone, so every other field of the passed Order is ignored; an
    // Order whose id matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `orders` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // Only one placeholder exists in the DELETE text, so only the id is bound here.
        stmt.bindLong(1, value.getId());
      }
    };
    // Full-row update with OR ABORT, so a constraint clash stops this statement and raises an
    // error instead of replacing rows; twenty SET placeholders are followed by one WHERE
    // placeholder, twenty-one in total.
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `orders` SET `id` = ?,`cooperative` = ?,`member` = ?,`member_name` = ?,`order_reference` = ?,`order_price` = ?,`status` = ?,`order_date` = ?,`accept_date` = ?,`reject_date` = ?,`reject_reason` = ?,`ship_date` = ?,`delivery_accept_date` = ?,`delivery_reject_date` = ?,`delivery_reject_reason` = ?,`collect_date` = ?,`create_date` = ?,`orderItemList` = ?,`is_sync` = ?,`sync_fail_remark` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // Index 1 sets the id column to the entity's id, and index 21 below uses that same id in
        // the WHERE clause, so the row keeps its key and only other columns change.
        stmt.bindLong(1, value.getId());
        if (value.getCooperative() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCooperative());
        }
        if (value.getMember() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMember());
        }
        if (value.getMember_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMember_name());
        }
        if (value.getOrder_reference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrder_reference());
        }
        if (value.getOrder_price() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrder_price());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getOrder_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrder_date());
        }
        if (value.getAccept_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccept_date());
        }
        if (value.getReject_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReject_date());
        }
        if (value.getReject_reason() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReject_reason());
        }
        if (value.getShip_date() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShip_date());
        }
        if (value.getDelivery_accept_date() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDelivery_accept_date());
        }
        if (value.getDelivery_reject_date() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDelivery_reject_date());
        }
        if (value.getDelivery_reject_reason() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDelivery_reject_reason());
        }
        if (value.getCollect_date() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCollect_date());
        }
        if (value.getCreate_date() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreate_date());
        }
        // Same conversion as the insert binder: the item list becomes text through Converters, and
        // a null result is stored as NULL.
        final String _tmp = Converters.fromListOfOrderItemsToString(value.getOrderItemList());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        // Stored as 1 or 0 exactly as on insert, keeping both write paths consistent for the
        // is_sync filters.
        final int _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        if (value.getSyncFailRemark() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSyncFailRemark());
        }
        // Binds the WHERE key; with id 7, placeholders 1 and 21 both receive 7, so the statement
        // rewrites row 7 in place.
        stmt.bindLong(21, value.getId());
      }
    };
    // The id is the only parameter; the value 1 is fixed in the SQL, so this statement can only
    // set the flag, never clear it.
    this.__preparedStmtOfUpdateOrderStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET is_sync = 1 WHERE id = ?";
        return _query;
      }
    };
    // Two parameters: 1 is the new member value and 2 is the row id.
    this.__preparedStmtOfUpdateOrderMemberId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET member = ?  WHERE id = ?";
        return _query;
      }
    };
    // Two parameters: 1 is the remark text and 2 is the row id; the member column is not touched
    // by this statement.
    this.__preparedStmtOfUpdateOrderMemberSyncFail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET sync_fail_remark = ?  WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Order order) {
    // Throws if called from inside a suspending transaction, where this blocking call would be
    // unsafe.
    __db.assertNotSuspendingTransaction();
    // Even a single insert runs inside a transaction so that any failure in the adapter leaves no
    // partial write.
    __db.beginTransaction();
    try {
      // The adapter compiles or reuses its statement, binds the Order and executes it; the new row
      // id it can report is not returned by this method.
      __insertionAdapterOfOrder.insert(order);
      // Must come before endTransaction; if the insert throws, this line is skipped and
      // endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert succeeded, so the transaction opened above is always
      // closed.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Order order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method drops; callers cannot tell
      // from here whether any row matched.
      __deletionAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Order order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates by id; if no row has that id the statement changes nothing and no error is raised,
      // and the row count handle returns is not passed back.
      __updateAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateOrderStatus(final long tid) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be released in the finally block below so the
    // next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderStatus.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction begins, so a bind failure leaves no transaction open.
    _stmt.bindLong(_argIndex, tid);
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 1 when a row with this id exists and 0 when
      // none does, since id is the only key in the WHERE clause.
      final int _result = _stmt.executeUpdateDelete();
      // Marks the transaction successful before the value is returned, so the change is committed
      // in the finally block.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction first, then releases the statement, so the statement is not handed to
      // another caller while still in use.
      __db.endTransaction();
      __preparedStmtOfUpdateOrderStatus.release(_stmt);
    }
  }

  @Override
  public int updateOrderMemberId(final String mi, final long tid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderMemberId.acquire();
    int _argIndex = 1;
    // A null member id is bound as NULL and so clears the member column of the matching row
    // instead of raising an exception.
    if (mi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mi);
    }
    // The row id goes in the second placeholder, matching the WHERE clause of the shared
    // statement.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tid);
    __db.beginTransaction();
    try {
      // Gives 0 when no row has this id and 1 when one does; the member column is replaced
      // regardless of its old value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returns the shared statement for reuse once the transaction is closed, in both the success
      // and failure paths.
      __preparedStmtOfUpdateOrderMemberId.release(_stmt);
    }
  }

  @Override
  public int updateOrderMemberSyncFail(final String mi, final long tid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderMemberSyncFail.acquire();
    int _argIndex = 1;
    // A null remark is bound as NULL, which clears any earlier remark on that row.
    if (mi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mi);
    }
    // The id sits in the second placeholder, after the remark text.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tid);
    __db.beginTransaction();
    try {
      // Count of rows whose remark was written; 0 means no row has this id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement can be reused by a later call.
      __preparedStmtOfUpdateOrderMemberSyncFail.release(_stmt);
    }
  }

  @Override
  public List<Order> getOrders() {
    // Newest-first ordering uses create_date as the database compares its stored values; since it
    // is written with bindString, values compare as text, and SQLite sorts NULL lowest so rows
    // without a create_date come last.
    final String _sql = "SELECT * FROM orders ORDER BY create_date DESC";
    // Takes a pooled query object with zero arguments; it is handed back by release in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database with no cancellation signal; the cursor it returns
    // must be closed by this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; if the table lacks any named
      // column, this throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCooperative = CursorUtil.getColumnIndexOrThrow(_cursor, "cooperative");
      final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "order_reference");
      final int _cursorIndexOfOrderPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "order_price");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
      final int _cursorIndexOfAcceptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_date");
      final int _cursorIndexOfRejectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_date");
      final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_reason");
      final int _cursorIndexOfShipDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ship_date");
      final int _cursorIndexOfDeliveryAcceptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_accept_date");
      final int _cursorIndexOfDeliveryRejectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_reject_date");
      final int _cursorIndexOfDeliveryRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_reject_reason");
      final int _cursorIndexOfCollectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfOrderItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemList");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final int _cursorIndexOfSyncFailRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_fail_remark");
      // Sizes the list from the cursor's row count; when no rows match, the method still returns
      // an empty list, never null.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      // Each pass builds a fresh Order and copies every column into it through its setters.
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        final int _tmpId;
        // The id is read with getInt, so it is handled as an int on the way out even though the
        // binders write it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCooperative;
        // Each nullable column is tested with isNull first, so a NULL column becomes an explicit
        // Java null on the Order.
        if (_cursor.isNull(_cursorIndexOfCooperative)) {
          _tmpCooperative = null;
        } else {
          _tmpCooperative = _cursor.getString(_cursorIndexOfCooperative);
        }
        _item.setCooperative(_tmpCooperative);
        final String _tmpMember;
        if (_cursor.isNull(_cursorIndexOfMember)) {
          _tmpMember = null;
        } else {
          _tmpMember = _cursor.getString(_cursorIndexOfMember);
        }
        _item.setMember(_tmpMember);
        final String _tmpMember_name;
        if (_cursor.isNull(_cursorIndexOfMemberName)) {
          _tmpMember_name = null;
        } else {
          _tmpMember_name = _cursor.getString(_cursorIndexOfMemberName);
        }
        _item.setMember_name(_tmpMember_name);
        final String _tmpOrder_reference;
        if (_cursor.isNull(_cursorIndexOfOrderReference)) {
          _tmpOrder_reference = null;
        } else {
          _tmpOrder_reference = _cursor.getString(_cursorIndexOfOrderReference);
        }
        _item.setOrder_reference(_tmpOrder_reference);
        final String _tmpOrder_price;
        if (_cursor.isNull(_cursorIndexOfOrderPrice)) {
          _tmpOrder_price = null;
        } else {
          _tmpOrder_price = _cursor.getString(_cursorIndexOfOrderPrice);
        }
        _item.setOrder_price(_tmpOrder_price);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpOrder_date;
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrder_date = null;
        } else {
          _tmpOrder_date = _cursor.getString(_cursorIndexOfOrderDate);
        }
        _item.setOrder_date(_tmpOrder_date);
        final String _tmpAccept_date;
        if (_cursor.isNull(_cursorIndexOfAcceptDate)) {
          _tmpAccept_date = null;
        } else {
          _tmpAccept_date = _cursor.getString(_cursorIndexOfAcceptDate);
        }
        _item.setAccept_date(_tmpAccept_date);
        final String _tmpReject_date;
        if (_cursor.isNull(_cursorIndexOfRejectDate)) {
          _tmpReject_date = null;
        } else {
          _tmpReject_date = _cursor.getString(_cursorIndexOfRejectDate);
        }
        _item.setReject_date(_tmpReject_date);
        final String _tmpReject_reason;
        if (_cursor.isNull(_cursorIndexOfRejectReason)) {
          _tmpReject_reason = null;
        } else {
          _tmpReject_reason = _cursor.getString(_cursorIndexOfRejectReason);
        }
        _item.setReject_reason(_tmpReject_reason);
        final String _tmpShip_date;
        if (_cursor.isNull(_cursorIndexOfShipDate)) {
          _tmpShip_date = null;
        } else {
          _tmpShip_date = _cursor.getString(_cursorIndexOfShipDate);
        }
        _item.setShip_date(_tmpShip_date);
        final String _tmpDelivery_accept_date;
        if (_cursor.isNull(_cursorIndexOfDeliveryAcceptDate)) {
          _tmpDelivery_accept_date = null;
        } else {
          _tmpDelivery_accept_date = _cursor.getString(_cursorIndexOfDeliveryAcceptDate);
        }
        _item.setDelivery_accept_date(_tmpDelivery_accept_date);
        final String _tmpDelivery_reject_date;
        if (_cursor.isNull(_cursorIndexOfDeliveryRejectDate)) {
          _tmpDelivery_reject_date = null;
        } else {
          _tmpDelivery_reject_date = _cursor.getString(_cursorIndexOfDeliveryRejectDate);
        }
        _item.setDelivery_reject_date(_tmpDelivery_reject_date);
        final String _tmpDelivery_reject_reason;
        if (_cursor.isNull(_cursorIndexOfDeliveryRejectReason)) {
          _tmpDelivery_reject_reason = null;
        } else {
          _tmpDelivery_reject_reason = _cursor.getString(_cursorIndexOfDeliveryRejectReason);
        }
        _item.setDelivery_reject_reason(_tmpDelivery_reject_reason);
        final String _tmpCollect_date;
        if (_cursor.isNull(_cursorIndexOfCollectDate)) {
          _tmpCollect_date = null;
        } else {
          _tmpCollect_date = _cursor.getString(_cursorIndexOfCollectDate);
        }
        _item.setCollect_date(_tmpCollect_date);
        final String _tmpCreate_date;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreate_date = null;
        } else {
          _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreate_date(_tmpCreate_date);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOrderItemList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOrderItemList);
        }
        // The text column is turned back into the item list by Converters; a NULL column passes
        // null into the converter, and the result is whatever the converter returns for null.
        _item.setOrderItemList(Converters.fromStringToListOfOrderItems(_tmp));
        final boolean _tmpIsSync;
        final int _tmp_1;
        // is_sync is read as an integer and any nonzero value counts as true, so a stored 1 reads
        // as synced and 0 as not synced.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_1 != 0;
        _item.setSync(_tmpIsSync);
        final String _tmpSyncFailRemark;
        if (_cursor.isNull(_cursorIndexOfSyncFailRemark)) {
          _tmpSyncFailRemark = null;
        } else {
          _tmpSyncFailRemark = _cursor.getString(_cursorIndexOfSyncFailRemark);
        }
        _item.setSyncFailRemark(_tmpSyncFailRemark);
        _result.add(_item);
      }
      // Orders come back in the same order as the cursor, which is the create_date ordering from
      // the SQL.
      return _result;
    } finally {
      // Closing the cursor and releasing the query both run even if mapping a row throws, so
      // neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Order> getOrdersByCoop(final String coop) {
    // Filters by cooperative and orders newest first; a null coop is bound as NULL, and since
    // cooperative = NULL is never true in SQL, a null argument gives an empty list.
    final String _sql = "SELECT * FROM orders WHERE cooperative = ? ORDER BY create_date DESC";
    // One argument slot is reserved here to match the single placeholder in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (coop == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coop);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor covers only the rows of that cooperative; everything after this mirrors
    // getOrders.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved by name rather than fixed position, because SELECT * does not promise a column
      // order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCooperative = CursorUtil.getColumnIndexOrThrow(_cursor, "cooperative");
      final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "order_reference");
      final int _cursorIndexOfOrderPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "order_price");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
      final int _cursorIndexOfAcceptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_date");
      final int _cursorIndexOfRejectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_date");
      final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_reason");
      final int _cursorIndexOfShipDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ship_date");
      final int _cursorIndexOfDeliveryAcceptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_accept_date");
      final int _cursorIndexOfDeliveryRejectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_reject_date");
      final int _cursorIndexOfDeliveryRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_reject_reason");
      final int _cursorIndexOfCollectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfOrderItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemList");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final int _cursorIndexOfSyncFailRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_fail_remark");
      // Capacity comes from the row count of the filtered cursor; no match gives an empty list.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        final int _tmpId;
        // Read as an int, the same as in getOrders.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCooperative;
        if (_cursor.isNull(_cursorIndexOfCooperative)) {
          _tmpCooperative = null;
        } else {
          _tmpCooperative = _cursor.getString(_cursorIndexOfCooperative);
        }
        _item.setCooperative(_tmpCooperative);
        final String _tmpMember;
        if (_cursor.isNull(_cursorIndexOfMember)) {
          _tmpMember = null;
        } else {
          _tmpMember = _cursor.getString(_cursorIndexOfMember);
        }
        _item.setMember(_tmpMember);
        final String _tmpMember_name;
        if (_cursor.isNull(_cursorIndexOfMemberName)) {
          _tmpMember_name = null;
        } else {
          _tmpMember_name = _cursor.getString(_cursorIndexOfMemberName);
        }
        _item.setMember_name(_tmpMember_name);
        final String _tmpOrder_reference;
        if (_cursor.isNull(_cursorIndexOfOrderReference)) {
          _tmpOrder_reference = null;
        } else {
          _tmpOrder_reference = _cursor.getString(_cursorIndexOfOrderReference);
        }
        _item.setOrder_reference(_tmpOrder_reference);
        final String _tmpOrder_price;
        if (_cursor.isNull(_cursorIndexOfOrderPrice)) {
          _tmpOrder_price = null;
        } else {
          _tmpOrder_price = _cursor.getString(_cursorIndexOfOrderPrice);
        }
        _item.setOrder_price(_tmpOrder_price);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpOrder_date;
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrder_date = null;
        } else {
          _tmpOrder_date = _cursor.getString(_cursorIndexOfOrderDate);
        }
        _item.setOrder_date(_tmpOrder_date);
        final String _tmpAccept_date;
        if (_cursor.isNull(_cursorIndexOfAcceptDate)) {
          _tmpAccept_date = null;
        } else {
          _tmpAccept_date = _cursor.getString(_cursorIndexOfAcceptDate);
        }
        _item.setAccept_date(_tmpAccept_date);
        final String _tmpReject_date;
        if (_cursor.isNull(_cursorIndexOfRejectDate)) {
          _tmpReject_date = null;
        } else {
          _tmpReject_date = _cursor.getString(_cursorIndexOfRejectDate);
        }
        _item.setReject_date(_tmpReject_date);
        final String _tmpReject_reason;
        if (_cursor.isNull(_cursorIndexOfRejectReason)) {
          _tmpReject_reason = null;
        } else {
          _tmpReject_reason = _cursor.getString(_cursorIndexOfRejectReason);
        }
        _item.setReject_reason(_tmpReject_reason);
        final String _tmpShip_date;
        if (_cursor.isNull(_cursorIndexOfShipDate)) {
          _tmpShip_date = null;
        } else {
          _tmpShip_date = _cursor.getString(_cursorIndexOfShipDate);
        }
        _item.setShip_date(_tmpShip_date);
        final String _tmpDelivery_accept_date;
        if (_cursor.isNull(_cursorIndexOfDeliveryAcceptDate)) {
          _tmpDelivery_accept_date = null;
        } else {
          _tmpDelivery_accept_date = _cursor.getString(_cursorIndexOfDeliveryAcceptDate);
        }
        _item.setDelivery_accept_date(_tmpDelivery_accept_date);
        final String _tmpDelivery_reject_date;
        if (_cursor.isNull(_cursorIndexOfDeliveryRejectDate)) {
          _tmpDelivery_reject_date = null;
        } else {
          _tmpDelivery_reject_date = _cursor.getString(_cursorIndexOfDeliveryRejectDate);
        }
        _item.setDelivery_reject_date(_tmpDelivery_reject_date);
        final String _tmpDelivery_reject_reason;
        if (_cursor.isNull(_cursorIndexOfDeliveryRejectReason)) {
          _tmpDelivery_reject_reason = null;
        } else {
          _tmpDelivery_reject_reason = _cursor.getString(_cursorIndexOfDeliveryRejectReason);
        }
        _item.setDelivery_reject_reason(_tmpDelivery_reject_reason);
        final String _tmpCollect_date;
        if (_cursor.isNull(_cursorIndexOfCollectDate)) {
          _tmpCollect_date = null;
        } else {
          _tmpCollect_date = _cursor.getString(_cursorIndexOfCollectDate);
        }
        _item.setCollect_date(_tmpCollect_date);
        final String _tmpCreate_date;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreate_date = null;
        } else {
          _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreate_date(_tmpCreate_date);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOrderItemList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOrderItemList);
        }
        // The item list is rebuilt from text by the same converter used on write, so the round
        // trip depends on both converter methods agreeing.
        _item.setOrderItemList(Converters.fromStringToListOfOrderItems(_tmp));
        final boolean _tmpIsSync;
        final int _tmp_1;
        // Nonzero counts as synced, as in the other readers.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_1 != 0;
        _item.setSync(_tmpIsSync);
        final String _tmpSyncFailRemark;
        if (_cursor.isNull(_cursorIndexOfSyncFailRemark)) {
          _tmpSyncFailRemark = null;
        } else {
          _tmpSyncFailRemark = _cursor.getString(_cursorIndexOfSyncFailRemark);
        }
        _item.setSyncFailRemark(_tmpSyncFailRemark);
        _result.add(_item);
      }
      // The list keeps the create_date descending order set by the SQL.
      return _result;
    } finally {
      // Cursor closed and query released on every path, including when a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Order getOrderById(final Integer id) {
    // Looks up a single row by primary key; at most one row can match.
    final String _sql = "SELECT * FROM orders WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and because id = NULL matches nothing, the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long for binding.
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // A cursor with no rows yields null from this method rather than an exception.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved before moveToFirst, so a missing column throws even when no row
      // matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCooperative = CursorUtil.getColumnIndexOrThrow(_cursor, "cooperative");
      final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "order_reference");
      final int _cursorIndexOfOrderPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "order_price");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
      final int _cursorIndexOfAcceptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_date");
      final int _cursorIndexOfRejectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_date");
      final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_reason");
      final int _cursorIndexOfShipDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ship_date");
      final int _cursorIndexOfDeliveryAcceptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_accept_date");
      final int _cursorIndexOfDeliveryRejectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_reject_date");
      final int _cursorIndexOfDeliveryRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_reject_reason");
      final int _cursorIndexOfCollectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfOrderItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemList");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final int _cursorIndexOfSyncFailRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_fail_remark");
      final Order _result;
      // Only the first row is read; when the cursor is empty the method returns null, so callers
      // must check for null.
      if(_cursor.moveToFirst()) {
        _result = new Order();
        final int _tmpId;
        // Read as an int, the same as in the list readers.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCooperative;
        if (_cursor.isNull(_cursorIndexOfCooperative)) {
          _tmpCooperative = null;
        } else {
          _tmpCooperative = _cursor.getString(_cursorIndexOfCooperative);
        }
        _result.setCooperative(_tmpCooperative);
        final String _tmpMember;
        if (_cursor.isNull(_cursorIndexOfMember)) {
          _tmpMember = null;
        } else {
          _tmpMember = _cursor.getString(_cursorIndexOfMember);
        }
        _result.setMember(_tmpMember);
        final String _tmpMember_name;
        if (_cursor.isNull(_cursorIndexOfMemberName)) {
          _tmpMember_name = null;
        } else {
          _tmpMember_name = _cursor.getString(_cursorIndexOfMemberName);
        }
        _result.setMember_name(_tmpMember_name);
        final String _tmpOrder_reference;
        if (_cursor.isNull(_cursorIndexOfOrderReference)) {
          _tmpOrder_reference = null;
        } else {
          _tmpOrder_reference = _cursor.getString(_cursorIndexOfOrderReference);
        }
        _result.setOrder_reference(_tmpOrder_reference);
        final String _tmpOrder_price;
        if (_cursor.isNull(_cursorIndexOfOrderPrice)) {
          _tmpOrder_price = null;
        } else {
          _tmpOrder_price = _cursor.getString(_cursorIndexOfOrderPrice);
        }
        _result.setOrder_price(_tmpOrder_price);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpOrder_date;
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrder_date = null;
        } else {
          _tmpOrder_date = _cursor.getString(_cursorIndexOfOrderDate);
        }
        _result.setOrder_date(_tmpOrder_date);
        final String _tmpAccept_date;
        if (_cursor.isNull(_cursorIndexOfAcceptDate)) {
          _tmpAccept_date = null;
        } else {
          _tmpAccept_date = _cursor.getString(_cursorIndexOfAcceptDate);
        }
        _result.setAccept_date(_tmpAccept_date);
        final String _tmpReject_date;
        if (_cursor.isNull(_cursorIndexOfRejectDate)) {
          _tmpReject_date = null;
        } else {
          _tmpReject_date = _cursor.getString(_cursorIndexOfRejectDate);
        }
        _result.setReject_date(_tmpReject_date);
        final String _tmpReject_reason;
        if (_cursor.isNull(_cursorIndexOfRejectReason)) {
          _tmpReject_reason = null;
        } else {
          _tmpReject_reason = _cursor.getString(_cursorIndexOfRejectReason);
        }
        _result.setReject_reason(_tmpReject_reason);
        final String _tmpShip_date;
        if (_cursor.isNull(_cursorIndexOfShipDate)) {
          _tmpShip_date = null;
        } else {
          _tmpShip_date = _cursor.getString(_cursorIndexOfShipDate);
        }
        _result.setShip_date(_tmpShip_date);
        final String _tmpDelivery_accept_date;
        if (_cursor.isNull(_cursorIndexOfDeliveryAcceptDate)) {
          _tmpDelivery_accept_date = null;
        } else {
          _tmpDelivery_accept_date = _cursor.getString(_cursorIndexOfDeliveryAcceptDate);
        }
        _result.setDelivery_accept_date(_tmpDelivery_accept_date);
        final String _tmpDelivery_reject_date;
        if (_cursor.isNull(_cursorIndexOfDeliveryRejectDate)) {
          _tmpDelivery_reject_date = null;
        } else {
          _tmpDelivery_reject_date = _cursor.getString(_cursorIndexOfDeliveryRejectDate);
        }
        _result.setDelivery_reject_date(_tmpDelivery_reject_date);
        final String _tmpDelivery_reject_reason;
        if (_cursor.isNull(_cursorIndexOfDeliveryRejectReason)) {
          _tmpDelivery_reject_reason = null;
        } else {
          _tmpDelivery_reject_reason = _cursor.getString(_cursorIndexOfDeliveryRejectReason);
        }
        _result.setDelivery_reject_reason(_tmpDelivery_reject_reason);
        final String _tmpCollect_date;
        if (_cursor.isNull(_cursorIndexOfCollectDate)) {
          _tmpCollect_date = null;
        } else {
          _tmpCollect_date = _cursor.getString(_cursorIndexOfCollectDate);
        }
        _result.setCollect_date(_tmpCollect_date);
        final String _tmpCreate_date;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreate_date = null;
        } else {
          _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _result.setCreate_date(_tmpCreate_date);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOrderItemList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOrderItemList);
        }
        // Same text-to-list conversion as the list readers.
        _result.setOrderItemList(Converters.fromStringToListOfOrderItems(_tmp));
        final boolean _tmpIsSync;
        final int _tmp_1;
        // Any nonzero stored value counts as synced.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_1 != 0;
        _result.setSync(_tmpIsSync);
        final String _tmpSyncFailRemark;
        if (_cursor.isNull(_cursorIndexOfSyncFailRemark)) {
          _tmpSyncFailRemark = null;
        } else {
          _tmpSyncFailRemark = _cursor.getString(_cursorIndexOfSyncFailRemark);
        }
        _result.setSyncFailRemark(_tmpSyncFailRemark);
      } else {
        // No matching row: callers get null, not an empty Order.
        _result = null;
      }
      // Either the mapped Order or null from the branch above.
      return _result;
    } finally {
      // Runs on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Order getOrderByMemberId(final String member_id) {
    // member is not a unique key in this SQL, so several rows can match; with no ORDER BY, which
    // of them comes first is up to the database.
    final String _sql = "SELECT * FROM orders WHERE member = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null member id binds NULL and so matches no row, giving a null result.
    if (member_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, member_id);
    }
    __db.assertNotSuspendingTransaction();
    // Can return many rows, but only the first is mapped below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name, so a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCooperative = CursorUtil.getColumnIndexOrThrow(_cursor, "cooperative");
      final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "order_reference");
      final int _cursorIndexOfOrderPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "order_price");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
      final int _cursorIndexOfAcceptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_date");
      final int _cursorIndexOfRejectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_date");
      final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_reason");
      final int _cursorIndexOfShipDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ship_date");
      final int _cursorIndexOfDeliveryAcceptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_accept_date");
      final int _cursorIndexOfDeliveryRejectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_reject_date");
      final int _cursorIndexOfDeliveryRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_reject_reason");
      final int _cursorIndexOfCollectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfOrderItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemList");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final int _cursorIndexOfSyncFailRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_fail_remark");
      final Order _result;
      // Reads just the first matching row; any further orders for the same member are ignored, and
      // an empty cursor returns null.
      if(_cursor.moveToFirst()) {
        _result = new Order();
        final int _tmpId;
        // Read as an int, the same as in the other readers.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCooperative;
        if (_cursor.isNull(_cursorIndexOfCooperative)) {
          _tmpCooperative = null;
        } else {
          _tmpCooperative = _cursor.getString(_cursorIndexOfCooperative);
        }
        _result.setCooperative(_tmpCooperative);
        final String _tmpMember;
        if (_cursor.isNull(_cursorIndexOfMember)) {
          _tmpMember = null;
        } else {
          _tmpMember = _cursor.getString(_cursorIndexOfMember);
        }
        _result.setMember(_tmpMember);
        final String _tmpMember_name;
        if (_cursor.isNull(_cursorIndexOfMemberName)) {
          _tmpMember_name = null;
        } else {
          _tmpMember_name = _cursor.getString(_cursorIndexOfMemberName);
        }
        _result.setMember_name(_tmpMember_name);
        final String _tmpOrder_reference;
        if (_cursor.isNull(_cursorIndexOfOrderReference)) {
          _tmpOrder_reference = null;
        } else {
          _tmpOrder_reference = _cursor.getString(_cursorIndexOfOrderReference);
        }
        _result.setOrder_reference(_tmpOrder_reference);
        final String _tmpOrder_price;
        if (_cursor.isNull(_cursorIndexOfOrderPrice)) {
          _tmpOrder_price = null;
        } else {
          _tmpOrder_price = _cursor.getString(_cursorIndexOfOrderPrice);
        }
        _result.setOrder_price(_tmpOrder_price);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpOrder_date;
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrder_date = null;
        } else {
          _tmpOrder_date = _cursor.getString(_cursorIndexOfOrderDate);
        }
        _result.setOrder_date(_tmpOrder_date);
        final String _tmpAccept_date;
        if (_cursor.isNull(_cursorIndexOfAcceptDate)) {
          _tmpAccept_date = null;
        } else {
          _tmpAccept_date = _cursor.getString(_cursorIndexOfAcceptDate);
        }
        _result.setAccept_date(_tmpAccept_date);
        final String _tmpReject_date;
        if (_cursor.isNull(_cursorIndexOfRejectDate)) {
          _tmpReject_date = null;
        } else {
          _tmpReject_date = _cursor.getString(_cursorIndexOfRejectDate);
        }
        _result.setReject_date(_tmpReject_date);
        final String _tmpReject_reason;
        if (_cursor.isNull(_cursorIndexOfRejectReason)) {
          _tmpReject_reason = null;
        } else {
          _tmpReject_reason = _cursor.getString(_cursorIndexOfRejectReason);
        }
        _result.setReject_reason(_tmpReject_reason);
        final String _tmpShip_date;
        if (_cursor.isNull(_cursorIndexOfShipDate)) {
          _tmpShip_date = null;
        } else {
          _tmpShip_date = _cursor.getString(_cursorIndexOfShipDate);
        }
        _result.setShip_date(_tmpShip_date);
        final String _tmpDelivery_accept_date;
        if (_cursor.isNull(_cursorIndexOfDeliveryAcceptDate)) {
          _tmpDelivery_accept_date = null;
        } else {
          _tmpDelivery_accept_date = _cursor.getString(_cursorIndexOfDeliveryAcceptDate);
        }
        _result.setDelivery_accept_date(_tmpDelivery_accept_date);
        final String _tmpDelivery_reject_date;
        if (_cursor.isNull(_cursorIndexOfDeliveryRejectDate)) {
          _tmpDelivery_reject_date = null;
        } else {
          _tmpDelivery_reject_date = _cursor.getString(_cursorIndexOfDeliveryRejectDate);
        }
        _result.setDelivery_reject_date(_tmpDelivery_reject_date);
        final String _tmpDelivery_reject_reason;
        if (_cursor.isNull(_cursorIndexOfDeliveryRejectReason)) {
          _tmpDelivery_reject_reason = null;
        } else {
          _tmpDelivery_reject_reason = _cursor.getString(_cursorIndexOfDeliveryRejectReason);
        }
        _result.setDelivery_reject_reason(_tmpDelivery_reject_reason);
        final String _tmpCollect_date;
        if (_cursor.isNull(_cursorIndexOfCollectDate)) {
          _tmpCollect_date = null;
        } else {
          _tmpCollect_date = _cursor.getString(_cursorIndexOfCollectDate);
        }
        _result.setCollect_date(_tmpCollect_date);
        final String _tmpCreate_date;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreate_date = null;
        } else {
          _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _result.setCreate_date(_tmpCreate_date);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOrderItemList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOrderItemList);
        }
        // The item list goes back through the same converter as the other readers.
        _result.setOrderItemList(Converters.fromStringToListOfOrderItems(_tmp));
        final boolean _tmpIsSync;
        final int _tmp_1;
        // Nonzero counts as synced.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_1 != 0;
        _result.setSync(_tmpIsSync);
        final String _tmpSyncFailRemark;
        if (_cursor.isNull(_cursorIndexOfSyncFailRemark)) {
          _tmpSyncFailRemark = null;
        } else {
          _tmpSyncFailRemark = _cursor.getString(_cursorIndexOfSyncFailRemark);
        }
        _result.setSyncFailRemark(_tmpSyncFailRemark);
      } else {
        // No order for this member id: null is returned.
        _result = null;
      }
      // Either the first matching Order or null.
      return _result;
    } finally {
      // Cleanup runs on every path out of the method.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Order> getOrdersToSync() {
    // Selects rows whose is_sync is exactly 0, with no ordering; a row leaves this set once
    // updateOrderStatus sets its flag to 1, and a row whose is_sync is NULL matches neither filter
    // and never appears here.
    final String _sql = "SELECT * FROM orders WHERE is_sync = 0";
    // No arguments are bound, so zero slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor holds every row still marked unsynced; an empty table or a fully synced one gives
    // an empty list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name before the loop, as in the other readers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCooperative = CursorUtil.getColumnIndexOrThrow(_cursor, "cooperative");
      final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "order_reference");
      final int _cursorIndexOfOrderPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "order_price");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_date");
      final int _cursorIndexOfAcceptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_date");
      final int _cursorIndexOfRejectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_date");
      final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reject_reason");
      final int _cursorIndexOfShipDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ship_date");
      final int _cursorIndexOfDeliveryAcceptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_accept_date");
      final int _cursorIndexOfDeliveryRejectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_reject_date");
      final int _cursorIndexOfDeliveryRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_reject_reason");
      final int _cursorIndexOfCollectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfOrderItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemList");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final int _cursorIndexOfSyncFailRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_fail_remark");
      // Sized from the cursor's row count; an empty list is returned when every order is already
      // synced.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        final int _tmpId;
        // Read as an int, the same as in the other readers.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCooperative;
        if (_cursor.isNull(_cursorIndexOfCooperative)) {
          _tmpCooperative = null;
        } else {
          _tmpCooperative = _cursor.getString(_cursorIndexOfCooperative);
        }
        _item.setCooperative(_tmpCooperative);
        final String _tmpMember;
        if (_cursor.isNull(_cursorIndexOfMember)) {
          _tmpMember = null;
        } else {
          _tmpMember = _cursor.getString(_cursorIndexOfMember);
        }
        _item.setMember(_tmpMember);
        final String _tmpMember_name;
        if (_cursor.isNull(_cursorIndexOfMemberName)) {
          _tmpMember_name = null;
        } else {
          _tmpMember_name = _cursor.getString(_cursorIndexOfMemberName);
        }
        _item.setMember_name(_tmpMember_name);
        final String _tmpOrder_reference;
        if (_cursor.isNull(_cursorIndexOfOrderReference)) {
          _tmpOrder_reference = null;
        } else {
          _tmpOrder_reference = _cursor.getString(_cursorIndexOfOrderReference);
        }
        _item.setOrder_reference(_tmpOrder_reference);
        final String _tmpOrder_price;
        if (_cursor.isNull(_cursorIndexOfOrderPrice)) {
          _tmpOrder_price = null;
        } else {
          _tmpOrder_price = _cursor.getString(_cursorIndexOfOrderPrice);
        }
        _item.setOrder_price(_tmpOrder_price);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpOrder_date;
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrder_date = null;
        } else {
          _tmpOrder_date = _cursor.getString(_cursorIndexOfOrderDate);
        }
        _item.setOrder_date(_tmpOrder_date);
        final String _tmpAccept_date;
        if (_cursor.isNull(_cursorIndexOfAcceptDate)) {
          _tmpAccept_date = null;
        } else {
          _tmpAccept_date = _cursor.getString(_cursorIndexOfAcceptDate);
        }
        _item.setAccept_date(_tmpAccept_date);
        final String _tmpReject_date;
        if (_cursor.isNull(_cursorIndexOfRejectDate)) {
          _tmpReject_date = null;
        } else {
          _tmpReject_date = _cursor.getString(_cursorIndexOfRejectDate);
        }
        _item.setReject_date(_tmpReject_date);
        final String _tmpReject_reason;
        if (_cursor.isNull(_cursorIndexOfRejectReason)) {
          _tmpReject_reason = null;
        } else {
          _tmpReject_reason = _cursor.getString(_cursorIndexOfRejectReason);
        }
        _item.setReject_reason(_tmpReject_reason);
        final String _tmpShip_date;
        if (_cursor.isNull(_cursorIndexOfShipDate)) {
          _tmpShip_date = null;
        } else {
          _tmpShip_date = _cursor.getString(_cursorIndexOfShipDate);
        }
        _item.setShip_date(_tmpShip_date);
        final String _tmpDelivery_accept_date;
        if (_cursor.isNull(_cursorIndexOfDeliveryAcceptDate)) {
          _tmpDelivery_accept_date = null;
        } else {
          _tmpDelivery_accept_date = _cursor.getString(_cursorIndexOfDeliveryAcceptDate);
        }
        _item.setDelivery_accept_date(_tmpDelivery_accept_date);
        final String _tmpDelivery_reject_date;
        if (_cursor.isNull(_cursorIndexOfDeliveryRejectDate)) {
          _tmpDelivery_reject_date = null;
        } else {
          _tmpDelivery_reject_date = _cursor.getString(_cursorIndexOfDeliveryRejectDate);
        }
        _item.setDelivery_reject_date(_tmpDelivery_reject_date);
        final String _tmpDelivery_reject_reason;
        if (_cursor.isNull(_cursorIndexOfDeliveryRejectReason)) {
          _tmpDelivery_reject_reason = null;
        } else {
          _tmpDelivery_reject_reason = _cursor.getString(_cursorIndexOfDeliveryRejectReason);
        }
        _item.setDelivery_reject_reason(_tmpDelivery_reject_reason);
        final String _tmpCollect_date;
        if (_cursor.isNull(_cursorIndexOfCollectDate)) {
          _tmpCollect_date = null;
        } else {
          _tmpCollect_date = _cursor.getString(_cursorIndexOfCollectDate);
        }
        _item.setCollect_date(_tmpCollect_date);
        final String _tmpCreate_date;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreate_date = null;
        } else {
          _tmpCreate_date = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreate_date(_tmpCreate_date);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOrderItemList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOrderItemList);
        }
        // Item text becomes a list through the same converter used on write.
        _item.setOrderItemList(Converters.fromStringToListOfOrderItems(_tmp));
        final boolean _tmpIsSync;
        final int _tmp_1;
        // Rows here were selected with is_sync = 0, so this always reads as false for them.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_1 != 0;
        _item.setSync(_tmpIsSync);
        final String _tmpSyncFailRemark;
        if (_cursor.isNull(_cursorIndexOfSyncFailRemark)) {
          _tmpSyncFailRemark = null;
        } else {
          _tmpSyncFailRemark = _cursor.getString(_cursorIndexOfSyncFailRemark);
        }
        _item.setSyncFailRemark(_tmpSyncFailRemark);
        _result.add(_item);
      }
      // Rows come back in whatever order the database returns them, since the SQL has no ORDER BY.
      return _result;
    } finally {
      // Cursor closed and query released even if mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so this method reports no converter classes for the DAO even though the
   * binders and readers above call Converters directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
