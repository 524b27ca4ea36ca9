// WorkManager stand-in: what a worker is started with (the stand-in hands its workers nothing in it).
package androidx.work;

public final class WorkerParameters {
    WorkerParameters() {
    }

    /** Extra values a worker may be started with (none in the stand-in). */
    public static final class write {
    }
}
