package app.ui;

/**
 * Reports a connection's state as three separate flags.
 */
public interface ConnectionStatus {
  boolean isConnected();
  boolean isReady();
  boolean isClosed();
}
