package app.ui;

/**
 * A bot-defence token action read from the captcha answer ("type|ttl|value|..."): parse names
 * the token's kind; schedule and cancel (when the app leaves the foreground) keep nothing, as
 * nothing reads a scheduled token.
 */
public final class ScheduledAction extends ArgAction {
    public ScheduledAction(String[] args) {
        super(args);
    }

    /** The token kind its text names ("appc", "sid", "vid", "bake"). */
    public static TokenStore2.TokenParam parse(String text) {
        return TokenStore2.TokenParam.fromText(text);
    }

    public static synchronized void schedule(TokenRecord token) {
    }

    public static synchronized void cancel() {
    }
}
