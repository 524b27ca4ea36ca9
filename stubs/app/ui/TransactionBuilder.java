// Stand-in for the bundled AndroidX FragmentTransaction (its back-stack record) under the name the
// feedback screen takes it by (TransactionBuilder): putFragment(container, fragment, tag, op) adds a
// step; the screen sets addToBackStack and backStackName itself, and commit() takes them into the
// transaction before queueing it.
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class TransactionBuilder extends FragmentTransaction {
    public boolean allowAddToBackStack = true;
    public boolean addToBackStack;
    public String backStackName;

    public TransactionBuilder(FragmentManager manager) {
        super(manager);
    }

    public final TransactionBuilder putFragment(int containerViewId, Fragment fragment, String tag, int opcmd) {
        doAddOp(containerViewId, fragment, tag, opcmd);
        return this;
    }

    @Override
    public int commit() {
        if (addToBackStack) {
            addToBackStack(backStackName);
        }
        return super.commit();
    }
}
