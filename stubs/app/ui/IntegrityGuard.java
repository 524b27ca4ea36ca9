package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the app shield's checks under the name IntegrityGuard: one static method per form that the
 * callers use, each reporting the running app as it finds it (see Shield), so an untouched app
 * passes.
 */
public class IntegrityGuard {
    /** The shield's failure under this class's name (see IntegrityException). */
    public static class Failure extends IntegrityException {
        public Failure(String code) {
            super(code);
        }
    }

    protected IntegrityGuard() {
    }

    public static IntegrityResult checkApplication(Context a0, int a1) {
        return Shield.report(IntegrityResult.class, Shield.context(a0), a1);
    }

    public static IntegrityResult checkContext(Context a0, int a1) {
        return Shield.report(IntegrityResult.class, Shield.context(a0), a1);
    }

    public static IntegrityResult checkContextState(Context a0, int a1) {
        return Shield.report(IntegrityResult.class, Shield.context(a0), a1);
    }

    public static IntegrityResult checkContextToken(Context a0, int a1) {
        return Shield.report(IntegrityResult.class, Shield.context(a0), a1);
    }

    public static EnvironmentResult checkEnvironment(EnvironmentProbe a0, int a1) {
        return Shield.report(EnvironmentResult.class, Shield.context(a0), a1);
    }

    public static FileIntegrityResult checkFiles(Context a0, int a1) {
        return Shield.report(FileIntegrityResult.class, Shield.context(a0), a1);
    }

    public static IntegrityResult checkInstance(Context a0, int a1) {
        return Shield.report(IntegrityResult.class, Shield.context(a0), a1);
    }

    public static ResourceIntegrityResult checkResources(IntegrityContext a0, int a1) {
        return Shield.report(ResourceIntegrityResult.class, Shield.context(a0), a1);
    }

    public static RuntimeIntegrityResult checkRuntime(int a0) {
        return Shield.report(RuntimeIntegrityResult.class, null, a0);
    }

    public static IntegrityRecord get(int a0) {
        return Shield.report(IntegrityRecord.class, null, a0);
    }

    public static ContextCheck verifyApplication(Context a0, int a1) {
        return Shield.report(ContextCheck.class, Shield.context(a0), a1);
    }

    public static GuardResult verifyContext(Context a0, int a1) {
        return Shield.report(GuardResult.class, Shield.context(a0), a1);
    }

    public static FileGuardResult verifyFiles(Context a0, int a1) {
        return Shield.report(FileGuardResult.class, Shield.context(a0), a1);
    }

    public static GuardResult verifyInstance(Context a0, int a1) {
        return Shield.report(GuardResult.class, Shield.context(a0), a1);
    }

    public static RuntimeGuardResult verifyRuntime(int a0) {
        return Shield.report(RuntimeGuardResult.class, null, a0);
    }

    public static GuardResult verifyToken(Context a0, int a1) {
        return Shield.report(GuardResult.class, Shield.context(a0), a1);
    }

    public static WrapperGuardResult verifyWrapper(GuardContext a0, int a1) {
        return Shield.report(WrapperGuardResult.class, Shield.context(a0), a1);
    }
}
