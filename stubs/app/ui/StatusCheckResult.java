package app.ui;

/** Stand-in: a result of the app shield's checks under another name (see CheckResult). */
public class StatusCheckResult extends StateCheckResult {
    public StatusCheckResult(int expected, int found) {
        super(expected, found);
    }
}
