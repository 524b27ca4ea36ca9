package app.ui;

/** Stand-in: a result of the app shield's checks under another name (see CheckResult). */
public class LabeledCheck extends LabeledRangeResult {
    public LabeledCheck(int expected, int found) {
        super(expected, found);
    }
}
