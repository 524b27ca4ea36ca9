package app.ui;

/**
 * Plain holder, not Serializable; port is kept as text, not a number.
 */
public final class ConnectionInfo {
    public String host;
    public String password;
    public String port;
    public String scheme;
    public String user;
    public String database;
}
