package app.ui;

/**
 * A request that a ProxyConnector sends through a proxy.
 */
public interface ProxyRequest {
}
