/*
 * Supplies the shared UPDATE that writes a rating value and comments for one order id;
 * updateRating binds them at 1, 2 and 3.
 */
package app.ui;

@SuppressWarnings("unchecked")
final class UpdateRatingStatement extends SharedSQLiteStatement {
  UpdateRatingStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE orders SET customerRatingValue = ?, customerRatingComments = ? WHERE id = ?";
    return _query;
  }
}
