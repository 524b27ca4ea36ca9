// Stand-in for the social sign-in SDK's error, under the name the sign-in refresh screen takes.
package app.ui;

public class RequestError extends LoginError {
    public RequestError(String message) {
        super(message);
    }
}
