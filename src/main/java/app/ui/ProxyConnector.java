/*
 * Opens a connection or sends a request through a given proxy; either call may fail with
 * UnknownHostException.
 */
package app.ui;

import java.net.Proxy;
import java.net.UnknownHostException;

public interface ProxyConnector
{
    ProxyResponse connect(Proxy proxy, ProxyRequest request) throws UnknownHostException;
    ProxyResponse send(Proxy proxy, ProxyRequest request) throws UnknownHostException;
}
