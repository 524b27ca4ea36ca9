// Stand-in for the Twitter client library's configuration (bundled under a short name): the consumer key and secret.
package app.ui;

public final class ctw {
    public String IconCompatParcelizer;
    public String write;
}
