// Room stand-in: a compiled statement, as the shared-statement helper names it; the Room statement
// stand-in is one.
package app.ui;

public interface CompiledStatement {
}
