/*
 * Click listener that starts or queues a LoadTask on the activity. When a task already exists, or
 * one exists after loadStates, a new task is added to pendingTasks instead of being executed, so
 * from here a task is executed only while loadTask was null.
 */
package app.ui;

import android.view.View;

final class TabThreeActivity$2
        implements View.OnClickListener
{

    TabThreeActivity$2(TabThreeActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void onClick(View view)
    {
        // Proceeds unless the selected state id is 8 and isStateSelected is false; for example id
        // 8 with no state selected does nothing.
        if (TabThreeActivity.getSelectedStateId(activity) == null || TabThreeActivity.getSelectedStateId(activity).intValue() != 8 || TabThreeActivity.isStateSelected(activity)) {
            if (!TabThreeActivity.isLoading(activity)) {
                if (activity.loadTask == null) {
                    TabThreeActivity.loadStates(activity);
                    // loadTask is read again after loadStates, and a fresh task is executed only
                    // if it is still null.
                    if (activity.loadTask == null) {
                        activity.loadTask = activity.new LoadTask();
                        activity.loadTask.execute(new Void[0]);
                        return;
                    }
                    activity.pendingTasks.add(activity.new LoadTask());
                    return;
                } else {
                    activity.pendingTasks.add(activity.new LoadTask());
                    return;
                }
            }
        }
    }

    private TabThreeActivity activity;
}
