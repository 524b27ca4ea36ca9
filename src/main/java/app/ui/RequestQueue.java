package app.ui;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Both enqueue and execute hand back a call of the same type as the one passed in.
 */
public interface RequestQueue {
    boolean isConnected();

    void connect();

    void disconnect();

    <A extends ApiSpec.Client, R extends CallResult, T extends ApiCalls.MethodCall<R, A>> T enqueue(T call);

    <A extends ApiSpec.Client, T extends ApiCalls.MethodCall<? extends CallResult, A>> T execute(T call);

    void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter writer, String[] args);

    void reconnect();

    boolean isConnecting();
}
