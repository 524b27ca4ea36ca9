/*
 * Supplies the shared UPDATE of etaAt for one order id; updateEta binds the cjk text or NULL, then
 * the id.
 */
package app.ui;

@SuppressWarnings("unchecked")
final class UpdateEtaStatement extends SharedSQLiteStatement {
  UpdateEtaStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE orders SET etaAt = ? WHERE id = ?";
    return _query;
  }
}
