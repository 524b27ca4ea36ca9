/*
 * Cancels the stored AsyncTask when its dialog is cancelled; passing true lets a task that is
 * already running be interrupted.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.AsyncTask;

/**
 * This class handles cancel action of AsyncTask.
 *
 */
public final class CancelTaskListener implements DialogInterface.OnCancelListener {
    private AsyncTask task;

    public CancelTaskListener(AsyncTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        task.cancel(true);
    }
}
