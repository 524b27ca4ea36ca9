package app.ui;

/** Stand-in: a result of the app shield's checks under another name (see CheckResult). */
public class FileListCheck extends ListCheckResult {
    public FileListCheck(int expected, int found) {
        super(expected, found);
    }
}
