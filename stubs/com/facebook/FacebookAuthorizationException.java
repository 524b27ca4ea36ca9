// Stand-in for the Facebook SDK's authorization exception: the member refused a permission.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
