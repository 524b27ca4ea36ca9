/*
 * Supplies the shared UPDATE that sets one order's orderState ordinal by id; updateOrderState
 * binds the state, then the id.
 */
package app.ui;

@SuppressWarnings("unchecked")
final class UpdateOrderStateStatement extends SharedSQLiteStatement {
  UpdateOrderStateStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE orders SET orderState = ? WHERE id = ?";
    return _query;
  }
}
