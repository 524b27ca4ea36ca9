package app.ui;

/**
 * A compiled SQL statement.
 */
public interface StatementProgram {
}
