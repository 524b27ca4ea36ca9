// Stand-in for the Twitter client library's authorization factory (bundled under a short name): OAuth with the configuration's consumer key.
package app.ui;

public final class ctq {
    final ctw configuration;

    ctq(ctw configuration) {
        this.configuration = configuration;
    }

    public static ctq write(ctw configuration) {
        return new ctq(configuration);
    }
}
