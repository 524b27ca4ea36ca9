package app.ui;

/**
 * What a ProxyConnector gets back for a request.
 */
public interface ProxyResponse {
}
