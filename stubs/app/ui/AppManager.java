package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the app shield's checks under the name AppManager: one static method per form that the
 * callers use, each reporting the running app as it finds it (see Shield), so an untouched app
 * passes.
 */
public class AppManager {
    protected AppManager() {
    }

    public static CheckResult checkCode(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkContext(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static ListRange checkEntries(Context a0, int a1) {
        return Shield.report(ListRange.class, Shield.context(a0), a1);
    }

    public static TextRange2 checkHolder(ContextHolder a0, int a1) {
        return Shield.report(TextRange2.class, Shield.context(a0), a1);
    }

    public static LabeledRange checkState(int a0) {
        return Shield.report(LabeledRange.class, null, a0);
    }

    public static CheckResult checkValue(Context a0, int a1, int a2) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }
}
