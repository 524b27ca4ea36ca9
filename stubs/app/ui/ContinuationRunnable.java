// Stand-in for the Play-services task's continuation step: runs the success continuation on the
// finished task's result and hands what the next task gives (or the failure) to the notifier.
package app.ui;

import java.util.concurrent.CancellationException;

final class ContinuationRunnable implements Runnable {
    private final TaskNotifier notifier;
    private final ResultEvent task;

    ContinuationRunnable(TaskNotifier notifier, ResultEvent task) {
        this.notifier = notifier;
        this.task = task;
    }

    @Override
    public void run() {
        ResultEvent next;
        try {
            next = notifier.transform.then(task.getData());
        } catch (CancellationException e) {
            notifier.onCanceled();
            return;
        } catch (Exception e) {
            notifier.write(e);
            return;
        }
        if (next == null) {
            notifier.write(new NullPointerException("Continuation returned null"));
            return;
        }
        next.addOnCompleteListener(done -> {
            if (done.isSuccess()) {
                notifier.write(done.getData());
            } else if (done.getFailure() instanceof CancellationException) {
                notifier.onCanceled();
            } else {
                notifier.write(done.getFailure());
            }
        });
    }
}
