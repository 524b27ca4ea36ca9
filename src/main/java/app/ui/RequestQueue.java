/*
 * A contract for a connection-backed call queue: callers connect, then enqueue or execute typed
 * API calls, each returned as the type passed in, and can reconnect, disconnect or dump state.
 */
package app.ui;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface RequestQueue {
    boolean isConnected();

    void connect();

    void disconnect();

    <A extends Api.Client, R extends Result, T extends ApiMethods.Base<R, A>> T enqueue(T call);

    <A extends Api.Client, T extends ApiMethods.Base<? extends Result, A>> T execute(T call);

    void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args);

    void reconnect();

    boolean isConnecting();
}
