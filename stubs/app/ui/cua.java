// Stand-in for the bundled microblog SDK's client (short name cua). Signing in goes to the service,
// which is not part of this build: the calls that need it fail with the SDK's exception, as they do
// when the service cannot be reached; the code's own catch blocks handle that.
package app.ui;

public class cua {
    final ctw configuration;
    final ctn accessToken;

    cua(ctw configuration, ctn accessToken) {
        this.configuration = configuration;
        this.accessToken = accessToken;
    }

    /** A request token for the callback address. */
    public ctx write(String callbackUrl) throws ctj {
        throw new ctj("The microblog service is not available");
    }

    /** The member's access token for a request token and the verifier the service handed back. */
    public ctn write(ctx requestToken, String verifier) throws ctj {
        throw new ctj("The microblog service is not available");
    }

    /** The signed-in member. */
    public Member write() throws ctj {
        if (accessToken == null) {
            throw new ctj("No member has signed in");
        }
        throw new ctj("The microblog service is not available");
    }

    /** A signed-in member; MediaBrowserCompat$CustomActionResultReceiver is the screen name. */
    public static class Member {
        private final String screenName;

        public Member(String screenName) {
            this.screenName = screenName;
        }

        public String MediaBrowserCompat$CustomActionResultReceiver() {
            return screenName;
        }
    }
}
