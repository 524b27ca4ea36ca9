package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the app shield's checks under the name RuntimeChecks: one static method per form that the
 * callers use, each reporting the running app as it finds it (see Shield), so an untouched app
 * passes.
 */
public class RuntimeChecks {
    protected RuntimeChecks() {
    }

    public static CheckResult checkContext(Context a0, int a1, int a2) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static DebugCheckResult checkDebugger(int a0) {
        return Shield.report(DebugCheckResult.class, null, a0);
    }

    public static CheckResult checkEnvironment(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static ListCheckResult checkFiles(Context a0, int a1) {
        return Shield.report(ListCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkInstallation(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static ProcessCheckResult checkProcess(int a0) {
        return Shield.report(ProcessCheckResult.class, null, a0);
    }

    public static ResourceCheckResult checkResources(CheckContext a0, int a1) {
        return Shield.report(ResourceCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkState(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkWithHash(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkWithKey(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static WrappedCheckResult checkWrapped(CheckedContext a0, int a1) {
        return Shield.report(WrappedCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult runContextCheck(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static DetailCheckResult runHolderCheck(CheckContext a0, int a1) {
        return Shield.report(DetailCheckResult.class, Shield.context(a0), a1);
    }

    public static ListCheckResult runListCheck(Context a0, int a1) {
        return Shield.report(ListCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult runSeededCheck(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static ValueCheckResult runStateCheck(int a0) {
        return Shield.report(ValueCheckResult.class, null, a0);
    }
}
