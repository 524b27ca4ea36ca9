// Stand-in for the Twitter client library's client factory.
package twitter4j;

import twitter4j.auth.AccessToken;
import twitter4j.auth.AuthorizationFactory;
import twitter4j.conf.Configuration;

public final class TwitterFactory {
    public final Configuration conf;

    public TwitterFactory(Configuration configuration) {
        this.conf = configuration;
    }

    public Twitter getInstance(AuthorizationFactory authorization) {
        return new Twitter(null);
    }

    public Twitter getInstance(AccessToken accessToken) {
        return new Twitter(accessToken);
    }
}
