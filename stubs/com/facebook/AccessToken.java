// Stand-in for the Facebook SDK's access token: no one is signed in, so there is no current token.
package com.facebook;

import java.util.HashSet;
import java.util.Set;

public final class AccessToken {
    static AccessToken current;
    public final Set<String> permissions = new HashSet<>();

    public static AccessToken getCurrentAccessToken() {
        return current;
    }
}
