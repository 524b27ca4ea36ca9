// Play-services stand-in: an API a connectionless client connects, by the key its client is kept
// under.
package app.ui;

public interface ConnectableApi {
    Api.ApiKey<?> getApiKey();
}
