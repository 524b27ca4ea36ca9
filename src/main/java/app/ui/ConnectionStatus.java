package app.ui;

/**
 * Reports a connection's state as three separate flags.
 */
public interface ConnectionStatus {
  boolean isConnected();
  boolean isReady();
  boolean isClosed();

  /** A source that reports whether its work is complete, with extras about it. */
  interface Source {
    boolean isComplete();

    android.os.Bundle getExtras();
  }
}
