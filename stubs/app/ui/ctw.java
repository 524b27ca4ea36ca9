// Stand-in for the bundled microblog SDK's configuration (short name ctw): the app's consumer key
// (IconCompatParcelizer) and secret (write).
package app.ui;

public class ctw {
    public String IconCompatParcelizer;
    public String write;
}
