package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the app shield's checks under the name IntegrityChecks: one static method per form that the
 * callers use, each reporting the running app as it finds it (see Shield), so an untouched app
 * passes.
 */
public class IntegrityChecks {
    protected IntegrityChecks() {
    }

    public static IntegrityResult checkApplication(Context a0, int a1) {
        return Shield.report(IntegrityResult.class, Shield.context(a0), a1);
    }

    public static ContextCheckResult checkContext(CheckContext a0, int a1) {
        return Shield.report(ContextCheckResult.class, Shield.context(a0), a1);
    }

    public static ContextCheckResult checkContext(CheckTarget a0, int a1) {
        return Shield.report(ContextCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkContext(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkContext(Context a0, int a1, int a2) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static EntryCheckResult checkEntries(Context a0, int a1) {
        return Shield.report(EntryCheckResult.class, Shield.context(a0), a1);
    }

    public static EnvironmentResult checkEnvironment(CheckContext a0, int a1) {
        return Shield.report(EnvironmentResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkEnvironment(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static FileCheckResult checkFileList(Context a0, int a1) {
        return Shield.report(FileCheckResult.class, Shield.context(a0), a1);
    }

    public static FileListResult checkFiles(Context a0, int a1) {
        return Shield.report(FileListResult.class, Shield.context(a0), a1);
    }

    public static HolderCheckResult checkHolder(ContextHolder a0, int a1) {
        return Shield.report(HolderCheckResult.class, Shield.context(a0), a1);
    }

    public static ContextCheckResult checkInstance(Context a0, int a1) {
        return Shield.report(ContextCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkKey(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkPackage(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static ProcessCheckResult checkProcess(int a0) {
        return Shield.report(ProcessCheckResult.class, null, a0);
    }

    public static CheckResult checkRequest(Context a0, int a1, int a2) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static RuntimeResult checkRuntime(int a0) {
        return Shield.report(RuntimeResult.class, null, a0);
    }

    public static ContextCheckResult checkSeeded(Context a0, int a1) {
        return Shield.report(ContextCheckResult.class, Shield.context(a0), a1);
    }

    public static SourceCheckResult checkSource(CheckSource a0, int a1) {
        return Shield.report(SourceCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkState(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static StateCheckResult checkState(int a0) {
        return Shield.report(StateCheckResult.class, null, a0);
    }

    public static CheckResult checkToken(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkWithCode(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkWithHash(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static ProbeCheckResult checkWrapped(CheckContext a0, int a1) {
        return Shield.report(ProbeCheckResult.class, Shield.context(a0), a1);
    }

    public static IntegrityCheck get(int a0) {
        return Shield.report(IntegrityCheck.class, null, a0);
    }

    public static CheckResult read(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static VerificationResult verify(Object a0, int a1) {
        return Shield.report(VerificationResult.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyApp(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyCaller(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static IntRange verifyCode(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static ContextCheckResult verifyContext(CheckedContext a0, int a1) {
        return Shield.report(ContextCheckResult.class, Shield.context(a0), a1);
    }

    public static ContextVerification verifyContext(Context a0, int a1) {
        return Shield.report(ContextVerification.class, Shield.context(a0), a1);
    }

    public static IntRange verifyContext(Context a0, int a1, int a2) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static IntRange verifyEnvironment(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyEnvironment(Context a0, int a1, int a2) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static EnvironmentCheckResult verifyEnvironment(int a0) {
        return Shield.report(EnvironmentCheckResult.class, null, a0);
    }

    public static ListRange verifyFiles(Context a0, int a1) {
        return Shield.report(ListRange.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyInstallation(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyInstaller(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static IntRange verifyInstance(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyPackage(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static LabeledRange verifyRuntime(int a0) {
        return Shield.report(LabeledRange.class, null, a0);
    }

    public static CheckResult write(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }
}
