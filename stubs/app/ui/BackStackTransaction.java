// Stand-in for AndroidX's back-stack record (the transaction a manager begins) as the image cache
// names it.
package app.ui;

import androidx.fragment.app.FragmentManager;

public class BackStackTransaction extends PendingTransaction {
    public BackStackTransaction(FragmentManager manager) {
        super(manager);
    }
}
