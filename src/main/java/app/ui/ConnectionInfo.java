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
    // The card a subscription selection names (SubscriptionCardAdapter), sent as it stands.
    public String cardId;
    public String cardToken;
    public String requestType;
}
