/*
 * Gives every caller the same executor service, which is created once when the class is
 * initialized.
 */
package app.ui;

import java.util.concurrent.ExecutorService;

/**
 * Holds a shared executor service.
 */
public final class ExecutorHolder {

    private static final ExecutorService EXECUTOR = ExecutorFactory
            .getInstance()
            .newThreadPool(2, new NamedThreadFactory("GAC_Executor", (byte) 0), 9);

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
