// Stand-in for the Play services' lifecycle-fragment interface (bundled under this short name): what
// a lifecycle callback (FragmentCompat) is attached to, and the activity it belongs to.
package app.ui;

import android.app.Activity;

public interface FragmentHandler {
    Activity getActivity();

    /** Attaches the callback under the key; it is taken through the stages the host has passed. */
    void addCallback(String key, FragmentCompat callback);
}
