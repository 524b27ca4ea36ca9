/*
 * Holds the shared statement that deletes every row of the orders table; OrderDao_Impl.deleteAll
 * runs it.
 */
package app.ui;

@SuppressWarnings("unchecked")
final class DeleteAllOrdersStatement extends SharedSQLiteStatement {
  DeleteAllOrdersStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM orders";
    return _query;
  }
}
