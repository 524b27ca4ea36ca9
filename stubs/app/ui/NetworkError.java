// Stand-in for the social sign-in SDK's error when the SDK could not reach its service.
package app.ui;

import com.facebook.FacebookException;

public class NetworkError extends FacebookException {
    public NetworkError(String message) {
        super(message);
    }
}
