package app.ui;

/** Stand-in: a result of the app shield's checks under another name (see CheckResult). */
public class HolderCheck extends HolderCheckResult {
    public HolderCheck(int expected, int found) {
        super(expected, found);
    }
}
