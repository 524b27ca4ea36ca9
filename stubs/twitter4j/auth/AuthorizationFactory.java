// Stand-in for the Twitter client library's authorization factory: no Twitter service is reachable here, so it keeps nothing of the configuration.
package twitter4j.auth;

import twitter4j.conf.Configuration;

public final class AuthorizationFactory {
    AuthorizationFactory() {
    }

    public static AuthorizationFactory getInstance(Configuration configuration) {
        return new AuthorizationFactory();
    }
}
