/*
 * Overwrites every column of the order row whose id matches. It uses the same 40 columns, in the
 * same order, as the INSERT in InsertOrderAdapter, plus a WHERE id placeholder. bind hands the
 * first 40 placeholders to InsertOrderAdapter and then binds the id.
 */
package app.ui;

import com.radiusnetworks.flybuy.sdk.data.room.database.Order;

@SuppressWarnings("unchecked")
final class UpdateOrderAdapter extends EntityDeletionOrUpdateAdapter<Order> {
  UpdateOrderAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // UPDATE OR ABORT aborts the statement on a constraint conflict instead of replacing another
    // row. Because `id` is set from value.id and also matched on it, the row keeps its id.
    final String _query = "UPDATE OR ABORT `orders` SET `id` = ?,`type` = ?,`createdAt` = ?,`arrivedAt` = ?,`updatedAt` = ?,`redeemedAt` = ?,`customerState` = ?,`orderState` = ?,`etaAt` = ?,`displayName` = ?,`displayDetail` = ?,`partnerIdentifier` = ?,`redemptionCode` = ?,`customerId` = ?,`pickupType` = ?,`customerRatingValue` = ?,`customerRatingComments` = ?,`pickup_window_start` = ?,`pickup_window_end` = ?,`site_id` = ?,`site_name` = ?,`site_phone` = ?,`site_streetAddress` = ?,`site_fullAddress` = ?,`site_locality` = ?,`site_region` = ?,`site_country` = ?,`site_postalCode` = ?,`site_latitude` = ?,`site_longitude` = ?,`site_coverPhotoUrl` = ?,`site_iconUrl` = ?,`site_instructions` = ?,`site_description` = ?,`site_partnerIdentifier` = ?,`customer_name` = ?,`customer_phone` = ?,`customer_carType` = ?,`customer_carColor` = ?,`customer_licensePlate` = ? WHERE `id` = ?";
    return _query;
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Order value) {
    // The SET columns are the insert's 40 columns in the same order, so they bind as an insert
    // binds them; 41 is the WHERE id.
    new InsertOrderAdapter(mDatabase).bind(stmt, value);
    stmt.bindLong(41, value.id);
  }
}
