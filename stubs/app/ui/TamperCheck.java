package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the app shield's checks under the name TamperCheck: one static method per form that the
 * callers use, each reporting the running app as it finds it (see Shield), so an untouched app
 * passes.
 */
public class TamperCheck {
    protected TamperCheck() {
    }

    public static CheckResult checkCode(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static TamperCheckResult checkCode(Context a0, int a1, int a2) {
        return Shield.report(TamperCheckResult.class, Shield.context(a0), a1);
    }

    public static TamperEntriesResult checkEntries(Context a0, int a1) {
        return Shield.report(TamperEntriesResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkEnvironment(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static FileCheckResult checkFiles(Context a0, int a1) {
        return Shield.report(FileCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkInstance(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static ContextCheckResult checkWrapped(CheckContext a0, int a1) {
        return Shield.report(ContextCheckResult.class, Shield.context(a0), a1);
    }

    public static TamperWrappedResult checkWrapped(TamperContext a0, int a1) {
        return Shield.report(TamperWrappedResult.class, Shield.context(a0), a1);
    }

    public static CheckResult run(CheckSource a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }
}
