// Stand-in for AndroidX's FragmentTransaction as the image cache names it: addOperation(container,
// fragment, tag, op) adds a step, commit() runs the steps on the manager.
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class PendingTransaction extends FragmentTransaction {
    protected PendingTransaction(FragmentManager manager) {
        super(manager);
    }

    public final PendingTransaction addOperation(int containerViewId, Fragment fragment, String tag, int opcmd) {
        doAddOp(containerViewId, fragment, tag, opcmd);
        return this;
    }
}
