/*
 * Implements OrderDao against the orders table. Writes go through the insertion adapter or one of
 * the shared single-query statements, and reads map each cursor row back into an Order with its
 * optional pickup window, site and customer. Every write asserts it is off the main thread and
 * outside a suspending transaction, syncs the invalidation tracker's triggers, runs inside a
 * transaction, and commits only if its statement returns normally. observeAll wraps its query in
 * LiveData that reruns whenever the orders table is invalidated, while getAll and findById query
 * once on the calling thread. The readers expect the column layout and encodings written by
 * InsertOrderAdapter.
 */
package app.ui;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.ui.cjk;
import com.radiusnetworks.flybuy.sdk.data.room.database.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.room.database.Order;
import com.radiusnetworks.flybuy.sdk.data.room.database.Site;

/**
 * Each statement holder is built once per DAO and shared by every call on it. A method acquires
 * its statement, binds every argument, runs it, and hands it back in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // The database every method runs on; the Callable created in observeAll also queries it on each
  // rerun.
  final RoomDatabase db;

  // Holds an InsertOrderAdapter; insert passes the whole varargs array to it in one call.
  private final EntityInsertionAdapter insertionAdapterOfOrder;

  // Each of these four wraps one UPDATE keyed by id. The matching method binds the UPDATE's
  // placeholders in text order and returns the count of changed rows.
  private final SharedSQLiteStatement updateCustomerStateStatement;

  private final SharedSQLiteStatement updateOrderStateStatement;

  private final SharedSQLiteStatement updateRatingStatement;

  private final SharedSQLiteStatement updateEtaStatement;

  // Runs the DELETE FROM orders that deleteAll executes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Every holder receives __db and is created here once, so all calls on this DAO share the same
  // statement objects.
  public OrderDao_Impl(final RoomDatabase __db) {
    new Converters();
    this.db = __db;
    this.insertionAdapterOfOrder = new InsertOrderAdapter(__db);
    new UpdateOrderAdapter(__db);
    this.updateCustomerStateStatement = new UpdateCustomerStateStatement(__db);
    this.updateOrderStateStatement = new UpdateOrderStateStatement(__db);
    this.updateRatingStatement = new UpdateRatingStatement(__db);
    this.updateEtaStatement = new UpdateEtaStatement(__db);
    this.__preparedStmtOfDeleteAll = new DeleteAllOrdersStatement(__db);
    new DeleteOrdersWithoutCustomerStatement(__db);
  }

  // All given orders go into one transaction. If any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the whole batch back, so either every order is written or
  // none. An empty call opens and commits a transaction that writes nothing.
  @Override
  public void insert(final Order... orders) {
    // Blocking writes are refused inside a suspending transaction, and the check runs before any
    // statement or transaction is touched.
    db.assertNotSuspendingTransaction();
    // begin a transaction with the invalidation triggers in sync
    db.assertNotMainThread();
    // Observers of the orders table, such as observeAll's LiveData, learn of this write only
    // through the tracker's triggers. That is why the triggers are synced on this same writable
    // database before beginTransaction.
    final SupportSQLiteDatabase _database = db.getOpenHelper().getWritableDatabase();
    db.getInvalidationTracker().syncTriggers(_database);
    _database.beginTransaction();
    try {
      insertionAdapterOfOrder.insert(orders);
      // Marking success after the insert and before endTransaction is what commits the batch; an
      // exception from insert jumps past this line to finally.
      db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Returns the number of rows changed, so 0 means no order had the given id. Placeholder 1 is the
  // new state and placeholder 2 is the id, matching the query in UpdateCustomerStateStatement.
  @Override
  public int updateCustomerState(final int id, final CustomerState state) {
    db.assertNotSuspendingTransaction();
    // The acquired statement may be the shared mStmt and may still hold an earlier call's
    // arguments, which is why both placeholders are bound again on every call.
    final SupportSQLiteStatement _stmt = updateCustomerStateStatement.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // A null state is written as SQL NULL; otherwise its ordinal is stored, so a constant at
    // ordinal 2 writes 2. A NULL customerState fails getAll's IN filter, so getAll drops that row.
    _tmp = state == null ? null : state.ordinal();
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    db.assertNotMainThread();
    final SupportSQLiteDatabase _database = db.getOpenHelper().getWritableDatabase();
    db.getInvalidationTracker().syncTriggers(_database);
    _database.beginTransaction();
    try {
      // The changed-row count is captured inside the transaction and returned only after finally
      // has ended it.
      final int _result = _stmt.executeUpdateDelete();
      db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // hand the cached statement back for reuse
      if (_stmt == updateCustomerStateStatement.mStmt) {
        // mLock is cleared only when acquire returned the shared mStmt; any other statement object
        // is left alone.
        updateCustomerStateStatement.mLock.set(false);
      }
    }
  }

  // Same flow as updateCustomerState, but it writes orderState; the returned count is 0 when no
  // row has the id.
  @Override
  public int updateOrderState(final int id, final OrderState state) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateOrderStateStatement.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // The stored ordinal is what getAll compares against its orderState IN list. A null state
    // writes NULL, which drops the row from getAll but not from observeAll or findById.
    _tmp = state == null ? null : state.ordinal();
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    db.assertNotMainThread();
    final SupportSQLiteDatabase _database = db.getOpenHelper().getWritableDatabase();
    db.getInvalidationTracker().syncTriggers(_database);
    _database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // This finally block runs even when the update throws, so a failed update still frees mStmt
      // for the next caller.
      if (_stmt == updateOrderStateStatement.mStmt) {
        updateOrderStateStatement.mLock.set(false);
      }
    }
  }

  // Writes the rating value and comments together in one UPDATE. Null comments clear
  // customerRatingComments, while the value, a primitive int, is always set.
  @Override
  public int updateRating(final int id, final int value, final String comments) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateRatingStatement.acquire();
    int _argIndex = 1;
    // Binding follows the query text: value at 1, comments at 2, id at 3. Moving a SET term means
    // changing these indexes.
    _stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    if (comments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, comments);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    db.assertNotMainThread();
    final SupportSQLiteDatabase _database = db.getOpenHelper().getWritableDatabase();
    db.getInvalidationTracker().syncTriggers(_database);
    _database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs before the release, so the shared statement is freed only after the
      // change has been committed or rolled back.
      db.endTransaction();
      if (_stmt == updateRatingStatement.mStmt) {
        updateRatingStatement.mLock.set(false);
      }
    }
  }

  // Replaces etaAt on one order. The value is stored as its cjk toString text so the readers can
  // parse it with cjk.read, and a null etaAt clears the column.
  @Override
  public int updateEta(final int id, final cjk etaAt) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateEtaStatement.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = etaAt != null ? etaAt.toString() : null;
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    db.assertNotMainThread();
    final SupportSQLiteDatabase _database = db.getOpenHelper().getWritableDatabase();
    db.getInvalidationTracker().syncTriggers(_database);
    _database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      if (_stmt == updateEtaStatement.mStmt) {
        updateEtaStatement.mLock.set(false);
      }
    }
  }

  // Empties the orders table inside one transaction, including rows without a customerId. The
  // changed-row count is discarded because the method returns nothing.
  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.assertNotMainThread();
    final SupportSQLiteDatabase _database = db.getOpenHelper().getWritableDatabase();
    // With the triggers synced first, the tracker can tell observeAll's LiveData that the table
    // changed after the delete.
    db.getInvalidationTracker().syncTriggers(_database);
    _database.beginTransaction();
    try {
      // After this runs, all three readers find nothing until new orders are inserted.
      _stmt.executeUpdateDelete();
      db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    } finally {
      db.endTransaction();
      if (_stmt == __preparedStmtOfDeleteAll.mStmt) {
        __preparedStmtOfDeleteAll.mLock.set(false);
      }
    }
  }

  // Returns LiveData whose value the Callable recomputes each time the invalidation tracker
  // reports a change to the orders table. Rows with a NULL customerId are never included, and
  // because the query is read-only it opens no transaction.
  @Override
  public LiveData<List<Order>> observeAll() {
    final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL";
    // This query has no arguments and is acquired once for the LiveData's whole life. Every run of
    // call() executes the same object, and it is released only in finalize below, not after each
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"orders"}, new Callable<List<Order>>() {
      @Override
      public List<Order> call() {
        // Each run opens a fresh cursor and closes it in finally, so an exception while mapping
        // still frees the cursor.
        final Cursor _cursor = db.query(_statement, null);
        try {
          // Column positions are looked up by name once per run, not once per row, so SELECT * may
          // return the columns in any order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
          final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
          final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
          final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndexOrThrow(_cursor, "etaAt");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDetail");
          final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
          final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCode");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
          final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingValue");
          final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingComments");
          final int _cursorIndexOfPickupStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
          final int _cursorIndexOfPickupEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
          final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
          final int _cursorIndexOfSitePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "site_phone");
          final int _cursorIndexOfSiteStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_streetAddress");
          final int _cursorIndexOfSiteFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_fullAddress");
          final int _cursorIndexOfSiteLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "site_locality");
          final int _cursorIndexOfSiteRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "site_region");
          final int _cursorIndexOfSiteCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "site_country");
          final int _cursorIndexOfSitePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_postalCode");
          final int _cursorIndexOfSiteLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_latitude");
          final int _cursorIndexOfSiteLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_longitude");
          final int _cursorIndexOfSiteCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_coverPhotoUrl");
          final int _cursorIndexOfSiteIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_iconUrl");
          final int _cursorIndexOfSiteInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "site_instructions");
          final int _cursorIndexOfSiteDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "site_description");
          final int _cursorIndexOfSitePartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "site_partnerIdentifier");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
          final int _cursorIndexOfCustomerCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
          final int _cursorIndexOfCustomerCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
          final int _cursorIndexOfCustomerLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
          // The list is sized to the row count up front; with no matching rows the LiveData
          // receives an empty list, not null.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final cjk _tmpCreatedAt;
            final String _tmp;
            // getString yields null for a NULL column, which becomes a null cjk. Non-null text is
            // parsed by cjk.read, so the column should hold text written by cjk.toString, as
            // InsertOrderAdapter stores it.
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            if (_tmp == null) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = cjk.read((java.lang.CharSequence)(_tmp));
            }
            final cjk _tmpArrivedAt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
            if (_tmp_1 == null) {
              _tmpArrivedAt = null;
            } else {
              _tmpArrivedAt = cjk.read((java.lang.CharSequence)(_tmp_1));
            }
            final cjk _tmpUpdatedAt;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            if (_tmp_2 == null) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = cjk.read((java.lang.CharSequence)(_tmp_2));
            }
            final cjk _tmpRedeemedAt;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
            if (_tmp_3 == null) {
              _tmpRedeemedAt = null;
            } else {
              _tmpRedeemedAt = cjk.read((java.lang.CharSequence)(_tmp_3));
            }
            final CustomerState _tmpCustomerState;
            final Integer _tmp_4;
            // getInt cannot report NULL, so isNull is checked first. Without this check a NULL
            // state would read as a number and pick an enum constant instead of null.
            if (_cursor.isNull(_cursorIndexOfCustomerState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCustomerState);
            }
            // A stored ordinal indexes straight into values(), so 1 gives the second constant. A
            // value outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
            _tmpCustomerState = _tmp_4 == null ? null : CustomerState.values()[_tmp_4];
            final OrderState _tmpOrderState;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOrderState)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfOrderState);
            }
            // OrderState uses the same ordinal mapping; getAll narrows these values further with
            // its IN list.
            _tmpOrderState = _tmp_5 == null ? null : OrderState.values()[_tmp_5];
            final cjk _tmpEtaAt;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfEtaAt);
            if (_tmp_6 == null) {
              _tmpEtaAt = null;
            } else {
              _tmpEtaAt = cjk.read((java.lang.CharSequence)(_tmp_6));
            }
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpDisplayDetail;
            _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
            final String _tmpPartnerIdentifier;
            _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
            final String _tmpRedemptionCode;
            _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
            final String _tmpCustomerId;
            // customerId is never null for rows here, because the WHERE clause excludes them.
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            final String _tmpPickupType;
            _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
            final Integer _tmpCustomerRatingValue;
            // The rating uses the same NULL check as the states, so a NULL rating stays null
            // rather than becoming 0.
            if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
              _tmpCustomerRatingValue = null;
            } else {
              _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
            }
            final String _tmpCustomerRatingComments;
            _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
            final MenuItemRange _tmpPickupWindow;
            // The window is null only when both of its columns are NULL. If just one is set, a
            // MenuItemRange is still built with the other end null; start text with a NULL end
            // gives MenuItemRange(start, null).
            if ((_cursor.isNull(_cursorIndexOfPickupStart) && _cursor.isNull(_cursorIndexOfPickupEnd))) {
              _tmpPickupWindow = null;
            } else {
              final cjk _tmpStart;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfPickupStart);
              if (_tmp_7 == null) {
                _tmpStart = null;
              } else {
                _tmpStart = cjk.read((java.lang.CharSequence)(_tmp_7));
              }
              final cjk _tmpEnd;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfPickupEnd);
              if (_tmp_8 == null) {
                _tmpEnd = null;
              } else {
                _tmpEnd = cjk.read((java.lang.CharSequence)(_tmp_8));
              }
              _tmpPickupWindow = new MenuItemRange(_tmpStart,_tmpEnd);
            }
            final Site _tmpSite;
            // A Site is built unless all 16 site columns are NULL. For rows written by
            // InsertOrderAdapter this gives null exactly when the order was saved without a site,
            // because a saved site always has site_id set.
            if (_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteName)
                && _cursor.isNull(_cursorIndexOfSitePhone) && _cursor.isNull(_cursorIndexOfSiteStreetAddress)
                && _cursor.isNull(_cursorIndexOfSiteFullAddress) && _cursor.isNull(_cursorIndexOfSiteLocality)
                && _cursor.isNull(_cursorIndexOfSiteRegion) && _cursor.isNull(_cursorIndexOfSiteCountry)
                && _cursor.isNull(_cursorIndexOfSitePostalCode) && _cursor.isNull(_cursorIndexOfSiteLatitude)
                && _cursor.isNull(_cursorIndexOfSiteLongitude) && _cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl)
                && _cursor.isNull(_cursorIndexOfSiteIconUrl) && _cursor.isNull(_cursorIndexOfSiteInstructions)
                && _cursor.isNull(_cursorIndexOfSiteDescription) && _cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
              _tmpSite = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfSiteId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfSiteName);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfSitePhone);
              final String _tmpStreetAddress;
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfSiteStreetAddress);
              final String _tmpFullAddress;
              _tmpFullAddress = _cursor.getString(_cursorIndexOfSiteFullAddress);
              final String _tmpLocality;
              _tmpLocality = _cursor.getString(_cursorIndexOfSiteLocality);
              final String _tmpRegion;
              _tmpRegion = _cursor.getString(_cursorIndexOfSiteRegion);
              final String _tmpCountry;
              _tmpCountry = _cursor.getString(_cursorIndexOfSiteCountry);
              final String _tmpPostalCode;
              _tmpPostalCode = _cursor.getString(_cursorIndexOfSitePostalCode);
              final String _tmpLatitude;
              _tmpLatitude = _cursor.getString(_cursorIndexOfSiteLatitude);
              final String _tmpLongitude;
              _tmpLongitude = _cursor.getString(_cursorIndexOfSiteLongitude);
              final String _tmpCoverPhotoUrl;
              _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfSiteCoverPhotoUrl);
              final String _tmpIconUrl;
              _tmpIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
              final String _tmpInstructions;
              _tmpInstructions = _cursor.getString(_cursorIndexOfSiteInstructions);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfSiteDescription);
              final String _tmpPartnerIdentifier_1;
              _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfSitePartnerIdentifier);
              // Site takes its 16 values in the same order as the site columns, starting with
              // site_id.
              _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
            }
            final CustomerInfo _tmpCustomer;
            // CustomerInfo is null only when all five customer columns are NULL. A saved customer
            // whose five fields were all null therefore reads back as null rather than as an empty
            // CustomerInfo.
            if ((((_cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerPhone)) && _cursor.isNull(_cursorIndexOfCustomerCarType)) && _cursor.isNull(_cursorIndexOfCustomerCarColor)) && _cursor.isNull(_cursorIndexOfCustomerLicensePlate)) {
              _tmpCustomer = null;
            } else {
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfCustomerName);
              final String _tmpPhone_1;
              _tmpPhone_1 = _cursor.getString(_cursorIndexOfCustomerPhone);
              final String _tmpCarType;
              _tmpCarType = _cursor.getString(_cursorIndexOfCustomerCarType);
              final String _tmpCarColor;
              _tmpCarColor = _cursor.getString(_cursorIndexOfCustomerCarColor);
              final String _tmpLicensePlate;
              _tmpLicensePlate = _cursor.getString(_cursorIndexOfCustomerLicensePlate);
              _tmpCustomer = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
            }
            // The constructor's argument order differs from the column order. pickupWindow follows
            // customerId, then come pickupType, site and customer, and the two rating fields come
            // last. A new field must be placed by constructor position, not by column position.
            _item = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
            _result.add(_item);
          }
          // The query has no ORDER BY, so rows arrive in whatever order SQLite returns them.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs only when the Callable is garbage-collected, handing back the query acquired above.
      // Its timing is up to the collector, so the query can stay held after the LiveData is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads once, on the calling thread. It returns only rows that have a customerId and whose
  // orderState and customerState ordinals are in the listed sets. A row with a NULL state column
  // is excluded, because NULL IN (...) is not true.
  @Override
  public List<Order> getAll() {
    // The IN lists compare raw stored ordinals, so they must be kept in step with the order of the
    // OrderState and CustomerState constants.
    final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL AND orderState IN (0, 1, 2) AND customerState IN (0, 1, 2, 3, 4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement, null);
    try {
      // This mapping repeats observeAll's row-to-Order logic. A change to the columns or to the
      // Order constructor has to be made in all three readers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndexOrThrow(_cursor, "etaAt");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDetail");
      final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
      final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCode");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
      final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingValue");
      final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingComments");
      final int _cursorIndexOfPickupStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
      final int _cursorIndexOfPickupEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
      final int _cursorIndexOfSitePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "site_phone");
      final int _cursorIndexOfSiteStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_streetAddress");
      final int _cursorIndexOfSiteFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_fullAddress");
      final int _cursorIndexOfSiteLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "site_locality");
      final int _cursorIndexOfSiteRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "site_region");
      final int _cursorIndexOfSiteCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "site_country");
      final int _cursorIndexOfSitePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_postalCode");
      final int _cursorIndexOfSiteLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_latitude");
      final int _cursorIndexOfSiteLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_longitude");
      final int _cursorIndexOfSiteCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_coverPhotoUrl");
      final int _cursorIndexOfSiteIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_iconUrl");
      final int _cursorIndexOfSiteInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "site_instructions");
      final int _cursorIndexOfSiteDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "site_description");
      final int _cursorIndexOfSitePartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "site_partnerIdentifier");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
      final int _cursorIndexOfCustomerCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
      final int _cursorIndexOfCustomerCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
      final int _cursorIndexOfCustomerLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final cjk _tmpCreatedAt;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        if (_tmp == null) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = cjk.read((java.lang.CharSequence)(_tmp));
        }
        final cjk _tmpArrivedAt;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
        if (_tmp_1 == null) {
          _tmpArrivedAt = null;
        } else {
          _tmpArrivedAt = cjk.read((java.lang.CharSequence)(_tmp_1));
        }
        final cjk _tmpUpdatedAt;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        if (_tmp_2 == null) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = cjk.read((java.lang.CharSequence)(_tmp_2));
        }
        final cjk _tmpRedeemedAt;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
        if (_tmp_3 == null) {
          _tmpRedeemedAt = null;
        } else {
          _tmpRedeemedAt = cjk.read((java.lang.CharSequence)(_tmp_3));
        }
        final CustomerState _tmpCustomerState;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCustomerState);
        }
        // The WHERE clause admits only ordinals 0 to 4, so this index stays in range as long as
        // CustomerState has at least five constants.
        _tmpCustomerState = _tmp_4 == null ? null : CustomerState.values()[_tmp_4];
        final OrderState _tmpOrderState;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfOrderState);
        }
        // Likewise only ordinals 0 to 2 reach this line, which needs at least three OrderState
        // constants.
        _tmpOrderState = _tmp_5 == null ? null : OrderState.values()[_tmp_5];
        final cjk _tmpEtaAt;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfEtaAt);
        if (_tmp_6 == null) {
          _tmpEtaAt = null;
        } else {
          _tmpEtaAt = cjk.read((java.lang.CharSequence)(_tmp_6));
        }
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpDisplayDetail;
        _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
        final String _tmpPartnerIdentifier;
        _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
        final String _tmpRedemptionCode;
        _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
        final String _tmpCustomerId;
        // This is non-null for every row returned, because of the customerId IS NOT NULL filter.
        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        final String _tmpPickupType;
        _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
        final Integer _tmpCustomerRatingValue;
        if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
          _tmpCustomerRatingValue = null;
        } else {
          _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
        }
        final String _tmpCustomerRatingComments;
        _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
        final MenuItemRange _tmpPickupWindow;
        if ((_cursor.isNull(_cursorIndexOfPickupStart) && _cursor.isNull(_cursorIndexOfPickupEnd))) {
          _tmpPickupWindow = null;
        } else {
          final cjk _tmpStart;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfPickupStart);
          if (_tmp_7 == null) {
            _tmpStart = null;
          } else {
            _tmpStart = cjk.read((java.lang.CharSequence)(_tmp_7));
          }
          final cjk _tmpEnd;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfPickupEnd);
          if (_tmp_8 == null) {
            _tmpEnd = null;
          } else {
            _tmpEnd = cjk.read((java.lang.CharSequence)(_tmp_8));
          }
          _tmpPickupWindow = new MenuItemRange(_tmpStart,_tmpEnd);
        }
        final Site _tmpSite;
        if (_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteName)
            && _cursor.isNull(_cursorIndexOfSitePhone) && _cursor.isNull(_cursorIndexOfSiteStreetAddress)
            && _cursor.isNull(_cursorIndexOfSiteFullAddress) && _cursor.isNull(_cursorIndexOfSiteLocality)
            && _cursor.isNull(_cursorIndexOfSiteRegion) && _cursor.isNull(_cursorIndexOfSiteCountry)
            && _cursor.isNull(_cursorIndexOfSitePostalCode) && _cursor.isNull(_cursorIndexOfSiteLatitude)
            && _cursor.isNull(_cursorIndexOfSiteLongitude) && _cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl)
            && _cursor.isNull(_cursorIndexOfSiteIconUrl) && _cursor.isNull(_cursorIndexOfSiteInstructions)
            && _cursor.isNull(_cursorIndexOfSiteDescription) && _cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
          _tmpSite = null;
        } else {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfSiteId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfSiteName);
          final String _tmpPhone;
          _tmpPhone = _cursor.getString(_cursorIndexOfSitePhone);
          final String _tmpStreetAddress;
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfSiteStreetAddress);
          final String _tmpFullAddress;
          _tmpFullAddress = _cursor.getString(_cursorIndexOfSiteFullAddress);
          final String _tmpLocality;
          _tmpLocality = _cursor.getString(_cursorIndexOfSiteLocality);
          final String _tmpRegion;
          _tmpRegion = _cursor.getString(_cursorIndexOfSiteRegion);
          final String _tmpCountry;
          _tmpCountry = _cursor.getString(_cursorIndexOfSiteCountry);
          final String _tmpPostalCode;
          _tmpPostalCode = _cursor.getString(_cursorIndexOfSitePostalCode);
          final String _tmpLatitude;
          _tmpLatitude = _cursor.getString(_cursorIndexOfSiteLatitude);
          final String _tmpLongitude;
          _tmpLongitude = _cursor.getString(_cursorIndexOfSiteLongitude);
          final String _tmpCoverPhotoUrl;
          _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfSiteCoverPhotoUrl);
          final String _tmpIconUrl;
          _tmpIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
          final String _tmpInstructions;
          _tmpInstructions = _cursor.getString(_cursorIndexOfSiteInstructions);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfSiteDescription);
          final String _tmpPartnerIdentifier_1;
          _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfSitePartnerIdentifier);
          _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
        }
        final CustomerInfo _tmpCustomer;
        if ((((_cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerPhone)) && _cursor.isNull(_cursorIndexOfCustomerCarType)) && _cursor.isNull(_cursorIndexOfCustomerCarColor)) && _cursor.isNull(_cursorIndexOfCustomerLicensePlate)) {
          _tmpCustomer = null;
        } else {
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfCustomerName);
          final String _tmpPhone_1;
          _tmpPhone_1 = _cursor.getString(_cursorIndexOfCustomerPhone);
          final String _tmpCarType;
          _tmpCarType = _cursor.getString(_cursorIndexOfCustomerCarType);
          final String _tmpCarColor;
          _tmpCarColor = _cursor.getString(_cursorIndexOfCustomerCarColor);
          final String _tmpLicensePlate;
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfCustomerLicensePlate);
          _tmpCustomer = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
        }
        _item = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
        _result.add(_item);
      }
      // The caller receives a list newly built here; with no matching rows it is empty, never
      // null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the order with the given id whatever its customerId or states, or null when no row
  // matches. Unlike getAll and observeAll, it does not skip rows with a NULL customerId.
  @Override
  public Order findById(final int id) {
    // LIMIT 1 together with moveToFirst means at most one row is mapped.
    final String _sql = "SELECT * FROM orders WHERE id = ? LIMIT 1";
    // The second argument is the placeholder count, one for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // bind the id as a long argument at index 1
    _statement.mBindingTypes[1] = 2;
    _statement.mLongBindings[1] = id;
    db.assertNotSuspendingTransaction();
    // Runs on the calling thread without a transaction; the cursor and the query object are freed
    // in finally.
    final Cursor _cursor = db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndexOrThrow(_cursor, "etaAt");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDetail");
      final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
      final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCode");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
      final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingValue");
      final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingComments");
      final int _cursorIndexOfPickupStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
      final int _cursorIndexOfPickupEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
      final int _cursorIndexOfSitePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "site_phone");
      final int _cursorIndexOfSiteStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_streetAddress");
      final int _cursorIndexOfSiteFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_fullAddress");
      final int _cursorIndexOfSiteLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "site_locality");
      final int _cursorIndexOfSiteRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "site_region");
      final int _cursorIndexOfSiteCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "site_country");
      final int _cursorIndexOfSitePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_postalCode");
      final int _cursorIndexOfSiteLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_latitude");
      final int _cursorIndexOfSiteLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_longitude");
      final int _cursorIndexOfSiteCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_coverPhotoUrl");
      final int _cursorIndexOfSiteIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_iconUrl");
      final int _cursorIndexOfSiteInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "site_instructions");
      final int _cursorIndexOfSiteDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "site_description");
      final int _cursorIndexOfSitePartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "site_partnerIdentifier");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
      final int _cursorIndexOfCustomerCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
      final int _cursorIndexOfCustomerCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
      final int _cursorIndexOfCustomerLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
      final Order _result;
      // On an empty cursor moveToFirst is false, which leads to the null result below instead of
      // an exception.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final cjk _tmpCreatedAt;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        if (_tmp == null) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = cjk.read((java.lang.CharSequence)(_tmp));
        }
        final cjk _tmpArrivedAt;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
        if (_tmp_1 == null) {
          _tmpArrivedAt = null;
        } else {
          _tmpArrivedAt = cjk.read((java.lang.CharSequence)(_tmp_1));
        }
        final cjk _tmpUpdatedAt;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        if (_tmp_2 == null) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = cjk.read((java.lang.CharSequence)(_tmp_2));
        }
        final cjk _tmpRedeemedAt;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
        if (_tmp_3 == null) {
          _tmpRedeemedAt = null;
        } else {
          _tmpRedeemedAt = cjk.read((java.lang.CharSequence)(_tmp_3));
        }
        final CustomerState _tmpCustomerState;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCustomerState);
        }
        _tmpCustomerState = _tmp_4 == null ? null : CustomerState.values()[_tmp_4];
        final OrderState _tmpOrderState;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfOrderState);
        }
        _tmpOrderState = _tmp_5 == null ? null : OrderState.values()[_tmp_5];
        final cjk _tmpEtaAt;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfEtaAt);
        if (_tmp_6 == null) {
          _tmpEtaAt = null;
        } else {
          _tmpEtaAt = cjk.read((java.lang.CharSequence)(_tmp_6));
        }
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpDisplayDetail;
        _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
        final String _tmpPartnerIdentifier;
        _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
        final String _tmpRedemptionCode;
        _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
        final String _tmpCustomerId;
        // Unlike in the list readers, this can be null, since findById does not filter on
        // customerId.
        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        final String _tmpPickupType;
        _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
        final Integer _tmpCustomerRatingValue;
        if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
          _tmpCustomerRatingValue = null;
        } else {
          _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
        }
        final String _tmpCustomerRatingComments;
        _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
        final MenuItemRange _tmpPickupWindow;
        if ((_cursor.isNull(_cursorIndexOfPickupStart) && _cursor.isNull(_cursorIndexOfPickupEnd))) {
          _tmpPickupWindow = null;
        } else {
          final cjk _tmpStart;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfPickupStart);
          if (_tmp_7 == null) {
            _tmpStart = null;
          } else {
            _tmpStart = cjk.read((java.lang.CharSequence)(_tmp_7));
          }
          final cjk _tmpEnd;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfPickupEnd);
          if (_tmp_8 == null) {
            _tmpEnd = null;
          } else {
            _tmpEnd = cjk.read((java.lang.CharSequence)(_tmp_8));
          }
          _tmpPickupWindow = new MenuItemRange(_tmpStart,_tmpEnd);
        }
        final Site _tmpSite;
        if (_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteName)
            && _cursor.isNull(_cursorIndexOfSitePhone) && _cursor.isNull(_cursorIndexOfSiteStreetAddress)
            && _cursor.isNull(_cursorIndexOfSiteFullAddress) && _cursor.isNull(_cursorIndexOfSiteLocality)
            && _cursor.isNull(_cursorIndexOfSiteRegion) && _cursor.isNull(_cursorIndexOfSiteCountry)
            && _cursor.isNull(_cursorIndexOfSitePostalCode) && _cursor.isNull(_cursorIndexOfSiteLatitude)
            && _cursor.isNull(_cursorIndexOfSiteLongitude) && _cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl)
            && _cursor.isNull(_cursorIndexOfSiteIconUrl) && _cursor.isNull(_cursorIndexOfSiteInstructions)
            && _cursor.isNull(_cursorIndexOfSiteDescription) && _cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
          _tmpSite = null;
        } else {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfSiteId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfSiteName);
          final String _tmpPhone;
          _tmpPhone = _cursor.getString(_cursorIndexOfSitePhone);
          final String _tmpStreetAddress;
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfSiteStreetAddress);
          final String _tmpFullAddress;
          _tmpFullAddress = _cursor.getString(_cursorIndexOfSiteFullAddress);
          final String _tmpLocality;
          _tmpLocality = _cursor.getString(_cursorIndexOfSiteLocality);
          final String _tmpRegion;
          _tmpRegion = _cursor.getString(_cursorIndexOfSiteRegion);
          final String _tmpCountry;
          _tmpCountry = _cursor.getString(_cursorIndexOfSiteCountry);
          final String _tmpPostalCode;
          _tmpPostalCode = _cursor.getString(_cursorIndexOfSitePostalCode);
          final String _tmpLatitude;
          _tmpLatitude = _cursor.getString(_cursorIndexOfSiteLatitude);
          final String _tmpLongitude;
          _tmpLongitude = _cursor.getString(_cursorIndexOfSiteLongitude);
          final String _tmpCoverPhotoUrl;
          _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfSiteCoverPhotoUrl);
          final String _tmpIconUrl;
          _tmpIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
          final String _tmpInstructions;
          _tmpInstructions = _cursor.getString(_cursorIndexOfSiteInstructions);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfSiteDescription);
          final String _tmpPartnerIdentifier_1;
          _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfSitePartnerIdentifier);
          _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
        }
        final CustomerInfo _tmpCustomer;
        if ((((_cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerPhone)) && _cursor.isNull(_cursorIndexOfCustomerCarType)) && _cursor.isNull(_cursorIndexOfCustomerCarColor)) && _cursor.isNull(_cursorIndexOfCustomerLicensePlate)) {
          _tmpCustomer = null;
        } else {
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfCustomerName);
          final String _tmpPhone_1;
          _tmpPhone_1 = _cursor.getString(_cursorIndexOfCustomerPhone);
          final String _tmpCarType;
          _tmpCarType = _cursor.getString(_cursorIndexOfCustomerCarType);
          final String _tmpCarColor;
          _tmpCarColor = _cursor.getString(_cursorIndexOfCustomerCarColor);
          final String _tmpLicensePlate;
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfCustomerLicensePlate);
          _tmpCustomer = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
        }
        // Built with the same argument order as in the list readers; only this single row is
        // mapped.
        _result = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The one-argument query object is released after the cursor closes, whether or not a row
      // was found.
      _statement.release();
    }
  }
}
