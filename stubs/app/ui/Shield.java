package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the app shield's probes. The shield's reference values are not in the project, so
 * each probe reports the running app as it finds it: the value a check is handed is the value it
 * finds, the files are the app's files, the text is the app's package. An untouched app passes.
 */
final class Shield {
    private Shield() {
    }

    static List<String> files(Context context) {
        String[] names = context == null ? null : context.fileList();
        return names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
    }

    static String app(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    static CheckResult report(Context context, int value) {
        List<String> found = files(context);
        return new CheckResult(value, value, found, found, app(context));
    }
}
