package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the app shield's checks under the name SecurityChecks: one static method per form that the
 * callers use, each reporting the running app as it finds it (see Shield), so an untouched app
 * passes.
 */
public class SecurityChecks {
    protected SecurityChecks() {
    }

    public static CheckResult checkApplication(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkContext(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static EnvironmentCheckResult checkEnvironment(EnvironmentProbe a0, int a1) {
        return Shield.report(EnvironmentCheckResult.class, Shield.context(a0), a1);
    }

    public static FileCheckResult checkFiles(Context a0, int a1) {
        return Shield.report(FileCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkInvocation(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static RuntimeCheckResult checkRuntime(int a0) {
        return Shield.report(RuntimeCheckResult.class, null, a0);
    }
}
