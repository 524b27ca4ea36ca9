package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the app shield's checks under the name TamperGuard: one static method per form that the
 * callers use, each reporting the running app as it finds it (see Shield), so an untouched app
 * passes.
 */
public class TamperGuard {
    /** The shield's failure under this class's name (see IntegrityException). */
    public static class Violation extends IntegrityException {
        public Violation(String code) {
            super(code);
        }
    }

    protected TamperGuard() {
    }

    public static CheckResult checkCode(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static ContextCheck checkContextIntegrity(Context a0, int a1) {
        return Shield.report(ContextCheck.class, Shield.context(a0), a1);
    }

    public static ContextCheck checkContextState(Context a0, int a1) {
        return Shield.report(ContextCheck.class, Shield.context(a0), a1);
    }

    public static EnvironmentCheck checkEnvironment(CheckContext a0, int a1) {
        return Shield.report(EnvironmentCheck.class, Shield.context(a0), a1);
    }

    public static FileCheckResult checkFiles(Context a0, int a1) {
        return Shield.report(FileCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkPackage(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static RuntimeCheck checkRuntime(int a0) {
        return Shield.report(RuntimeCheck.class, null, a0);
    }

    public static CheckResult checkState(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }
}
