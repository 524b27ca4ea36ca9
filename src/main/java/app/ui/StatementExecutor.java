package app.ui;

/**
 * A compiled statement that changes rows: an update or delete gives the rows it touched, an insert
 * the new row's id.
 */
interface StatementExecutor extends StatementProgram {
    int executeUpdateDelete();

    long executeInsert();
}
