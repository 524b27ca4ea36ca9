package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the app shield's checks under the name RangeKt: one static method per form that the
 * callers use, each reporting the running app as it finds it (see Shield), so an untouched app
 * passes.
 */
public class RangeKt {
    protected RangeKt() {
    }

    public static CheckResult verifyContext(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyContextCode(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static ListCheckResult verifyContextEntries(Context a0, int a1) {
        return Shield.report(ListCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyContextFlags(Context a0, int a1, int a2) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static HolderCheckResult verifyHolder(ContextHolder a0, int a1) {
        return Shield.report(HolderCheckResult.class, Shield.context(a0), a1);
    }

    public static StateCheckResult verifyState(int a0) {
        return Shield.report(StateCheckResult.class, null, a0);
    }
}
