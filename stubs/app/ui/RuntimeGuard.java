package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the app shield's checks under the name RuntimeGuard: one static method per form that the
 * callers use, each reporting the running app as it finds it (see Shield), so an untouched app
 * passes.
 */
public class RuntimeGuard {
    protected RuntimeGuard() {
    }

    public static GuardResult check(int a0) {
        return Shield.report(GuardResult.class, null, a0);
    }

    public static ContextGuardResult checkContext(ContextGuardSource a0, int a1) {
        return Shield.report(ContextGuardResult.class, Shield.context(a0), a1);
    }
}
