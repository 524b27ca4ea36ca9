package app.ui;

/**
 * The back end's answer that made the bot-defence layer step in, as it was received.
 */
public final class ResponseData {
    public final String body;

    public ResponseData(String body) {
        this.body = body;
    }
}
