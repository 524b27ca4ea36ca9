package app.ui;

import android.content.Context;

import java.util.List;

/** Stand-in: a result of the app shield, and the shield's checks,'s checks under another name (see CheckResult). */
public class IntegrityCheck extends CheckResult {
    public IntegrityCheck(int expected, int found, List<String> expectedItems, List<String> foundItems, String message) {
        super(expected, found, expectedItems, foundItems, message);
    }

    public static CheckResult checkApplication(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkAssets(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkCall(Context a0, int a1, int a2) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkCallSite(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkCode(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkContext(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkEnvironment(Context a0, int a1, int a2) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static FileCheckResult checkFiles(Context a0, int a1) {
        return Shield.report(FileCheckResult.class, Shield.context(a0), a1);
    }

    public static DetailCheckResult checkHolder(ContextHolder a0, int a1) {
        return Shield.report(DetailCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkInstallation(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkInstance(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkPackage(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static StateCheckResult checkState(CheckTarget a0, int a1) {
        return Shield.report(StateCheckResult.class, Shield.context(a0), a1);
    }

    public static CodeChecksum forCode(int a0) {
        return Shield.report(CodeChecksum.class, null, a0);
    }

    public static ContextChecksum forContext(Context a0, int a1) {
        return Shield.report(ContextChecksum.class, Shield.context(a0), a1);
    }

    public static CheckResult inspect(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult measure(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static IntegrityResult run(Object a0, int a1) {
        return Shield.report(IntegrityResult.class, Shield.context(a0), a1);
    }

    public static IntegrityState state(Context a0, int a1) {
        return Shield.report(IntegrityState.class, Shield.context(a0), a1);
    }

    public static IntegrityResult verify(Context a0, int a1, int a2) {
        return Shield.report(IntegrityResult.class, Shield.context(a0), a1);
    }

    public static CheckResult verify(Object a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult verify(int a0) {
        return Shield.report(CheckResult.class, null, a0);
    }

    public static CheckResult verifyCaller(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static ContextCheckResult verifyContext(Object a0, int a1) {
        return Shield.report(ContextCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyDefault(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static EnvironmentCheckResult verifyEnvironment(CheckContext a0, int a1) {
        return Shield.report(EnvironmentCheckResult.class, Shield.context(a0), a1);
    }

    public static ListCheckResult verifyFiles(Context a0, int a1) {
        return Shield.report(ListCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyInstance(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyKey(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyPackage(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static RuntimeCheckResult verifyRuntime(int a0) {
        return Shield.report(RuntimeCheckResult.class, null, a0);
    }
}
