// Stand-in for the social sign-in SDK's error when the SDK could not reach its service.
package app.ui;

public class NetworkError extends RequestError {
    public NetworkError(String message) {
        super(message);
    }
}
