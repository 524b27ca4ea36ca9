// Stand-in for the social sign-in SDK's error, under the name the sign-in refresh screen takes.
package app.ui;

import com.facebook.FacebookException;

public class RequestError extends FacebookException {
    public RequestError(String message) {
        super(message);
    }
}
