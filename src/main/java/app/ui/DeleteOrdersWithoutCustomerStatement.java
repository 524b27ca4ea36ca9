/*
 * Supplies a statement that deletes only the order rows whose customerId is NULL, which are the
 * rows getAll and observeAll never return.
 */
package app.ui;

@SuppressWarnings("unchecked")
final class DeleteOrdersWithoutCustomerStatement extends SharedSQLiteStatement {
  DeleteOrdersWithoutCustomerStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM orders WHERE customerId IS NULL";
    return _query;
  }
}
