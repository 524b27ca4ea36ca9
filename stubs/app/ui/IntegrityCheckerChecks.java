package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the app shield's checks under the name IntegrityChecker: one static method per form that the
 * callers use, each reporting the running app as it finds it (see Shield), so an untouched app
 * passes.
 */
public class IntegrityCheckerChecks {
    protected IntegrityCheckerChecks() {
    }

    public static IntegrityResult check(AppContextWrapper a0, int a1) {
        return Shield.report(IntegrityResult.class, Shield.context(a0), a1);
    }

    public static IntegrityResult check(Context a0, int a1, int a2) {
        return Shield.report(IntegrityResult.class, Shield.context(a0), a1);
    }

    public static IntegrityResult check(ContextHolder a0, int a1) {
        return Shield.report(IntegrityResult.class, Shield.context(a0), a1);
    }

    public static IntegrityResult checkApplication(Context a0, int a1) {
        return Shield.report(IntegrityResult.class, Shield.context(a0), a1);
    }

    public static ValueCheck checkCode(Context a0, int a1) {
        return Shield.report(ValueCheck.class, Shield.context(a0), a1);
    }

    public static ContextCheckResult checkContext(Context a0, int a1) {
        return Shield.report(ContextCheckResult.class, Shield.context(a0), a1);
    }

    public static ContextCheck checkContext(ContextHolder a0, int a1) {
        return Shield.report(ContextCheck.class, Shield.context(a0), a1);
    }

    public static IntegrityResult checkEnvironment(Context a0, int a1) {
        return Shield.report(IntegrityResult.class, Shield.context(a0), a1);
    }

    public static FileCheckResult checkFiles(Context a0, int a1) {
        return Shield.report(FileCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkInstallation(Context a0, int a1, int a2) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static ListCheck checkLists(Context a0, int a1) {
        return Shield.report(ListCheck.class, Shield.context(a0), a1);
    }

    public static CheckResult checkPackage(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static ProcessCheckResult checkProcess(int a0) {
        return Shield.report(ProcessCheckResult.class, null, a0);
    }

    public static RuntimeCheckResult checkRuntime(ContextHolder a0, int a1) {
        return Shield.report(RuntimeCheckResult.class, Shield.context(a0), a1);
    }

    public static SignatureResult checkSignatures(Context a0, int a1) {
        return Shield.report(SignatureResult.class, Shield.context(a0), a1);
    }

    public static StateCheck checkState(int a0) {
        return Shield.report(StateCheck.class, null, a0);
    }

    public static ValueCheck checkValue(Context a0, int a1, int a2) {
        return Shield.report(ValueCheck.class, Shield.context(a0), a1);
    }

    public static ListResult read(Context a0, int a1) {
        return Shield.report(ListResult.class, Shield.context(a0), a1);
    }
}
