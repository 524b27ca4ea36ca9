// Stand-in for AndroidX's back-stack record (BackStackRecord): the FragmentTransaction a manager
// begins.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(FragmentManager manager) {
        super(manager);
    }
}
