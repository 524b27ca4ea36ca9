/*
 * A query that binds onto a StatementProgram and exposes a key.
 */
package app.ui;

public interface SqlQuery {
    void bindTo(StatementProgram program);
    String key();
}
