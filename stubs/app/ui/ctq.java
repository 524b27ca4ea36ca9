// Stand-in for the Twitter client library's authorization factory (bundled under a short name): no Twitter service is reachable here, so it keeps nothing of the configuration.
package app.ui;

import twitter4j.conf.Configuration;

public final class ctq {
    ctq() {
    }

    public static ctq write(Configuration configuration) {
        return new ctq();
    }
}
