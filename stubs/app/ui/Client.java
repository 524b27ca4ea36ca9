// Stand-in for a client of the analytics connector, as registered with its delegate.
package app.ui;

public interface Client {
}
