// Play-services stand-in: a connected client whose service takes listener calls (a listener's key
// and the callback it answers on).
package app.ui;

public interface ListenerServiceClient extends Api.Client {
    void handle(ListenerHandle.Key key, CompletionCallback callback);
}
