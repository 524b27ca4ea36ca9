// Stand-in for the bundled microblog SDK's authorization (short name ctq): the app's keys from a
// configuration, before any member has signed in.
package app.ui;

public class ctq {
    public final ctw configuration;

    private ctq(ctw configuration) {
        this.configuration = configuration;
    }

    public static ctq write(ctw configuration) {
        return new ctq(configuration);
    }
}
