// Stand-in for AndroidX's FragmentTransaction: a list of add, replace and remove steps that the
// FragmentManager runs together once committed, and can undo when it is popped from the back stack.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    public static final int OP_ADD = 1;
    public static final int OP_REPLACE = 2;
    public static final int OP_REMOVE = 3;

    private static final class Op {
        final int cmd;
        final Fragment fragment;
        final List<Fragment> replaced = new ArrayList<>();

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    protected final FragmentManager manager;
    private final List<Op> ops = new ArrayList<>();
    protected boolean addToBackStack;
    protected String backStackName;
    private boolean committed;

    protected FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return doAddOp(0, fragment, tag, OP_ADD);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return doAddOp(containerViewId, fragment, null, OP_ADD);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return doAddOp(containerViewId, fragment, tag, OP_ADD);
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    /** Adds an add or replace step for the fragment in the given container (0 for none). */
    public FragmentTransaction doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd == OP_REPLACE && containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        if (tag != null) {
            if (fragment.tag != null && !tag.equals(fragment.tag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was "
                        + fragment.tag + " now " + tag);
            }
            fragment.tag = tag;
        }
        if (containerViewId != 0) {
            fragment.containerId = containerViewId;
        }
        ops.add(new Op(opcmd, fragment));
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        backStackName = name;
        return this;
    }

    public int commit() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.enqueue(this);
        return 0;
    }

    public void commitNow() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        run();
    }

    void run() {
        for (Op op : ops) {
            switch (op.cmd) {
                case OP_REPLACE:
                    for (Fragment old : manager.inContainer(op.fragment.containerId)) {
                        if (old != op.fragment) {
                            op.replaced.add(old);
                            manager.removeFragment(old);
                        }
                    }
                    if (!op.fragment.added) {
                        manager.addFragment(op.fragment);
                    }
                    break;
                case OP_REMOVE:
                    manager.removeFragment(op.fragment);
                    break;
                default:
                    manager.addFragment(op.fragment);
                    break;
            }
        }
        if (addToBackStack) {
            manager.backStack.addLast(this);
        }
    }

    void undo() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            if (op.cmd == OP_REMOVE) {
                manager.addFragment(op.fragment);
            } else {
                manager.removeFragment(op.fragment);
                for (Fragment old : op.replaced) {
                    manager.addFragment(old);
                }
            }
        }
    }
}
