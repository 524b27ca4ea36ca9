// Stand-in for the bundled microblog SDK's request token (short name ctx): the address where the
// member authorizes the app (RemoteActionCompatParcelizer).
package app.ui;

public class ctx {
    private final String authorizationUrl;

    public ctx(String authorizationUrl) {
        this.authorizationUrl = authorizationUrl;
    }

    public String RemoteActionCompatParcelizer() {
        return authorizationUrl;
    }
}
