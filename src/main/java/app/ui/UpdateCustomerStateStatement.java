/*
 * Supplies the shared UPDATE that sets one order's customerState by id: the ordinal at 1 and the
 * id at 2.
 */
package app.ui;

@SuppressWarnings("unchecked")
final class UpdateCustomerStateStatement extends SharedSQLiteStatement {
  UpdateCustomerStateStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE orders SET customerState = ? WHERE id = ?";
    return _query;
  }
}
