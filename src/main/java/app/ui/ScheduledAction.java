package app.ui;

/**
 * A bot-defence token action read from the captcha answer ("type|ttl|value|..."): parse names
 * the token's kind, schedule keeps the token in force until it is cancelled when the app leaves
 * the foreground.
 */
public final class ScheduledAction extends ArgAction {
    private static TokenRecord scheduled;

    public ScheduledAction(String[] args) {
        super(args);
    }

    /** The token kind its text names ("appc", "sid", "vid", "bake"). */
    public static TokenStore2.TokenParam parse(String text) {
        return TokenStore2.TokenParam.fromText(text);
    }

    public static synchronized void schedule(TokenRecord token) {
        scheduled = token;
    }

    public static synchronized void cancel() {
        scheduled = null;
    }
}
