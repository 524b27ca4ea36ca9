/*
 * Brings a newly attached fragment up to its host's lifecycle stage by calling its callbacks in
 * order, where each stage implies all those before it.
 */
package app.ui;

import android.os.Bundle;

/**
 * Replays on the target every lifecycle stage that the host has already reached.
 */
final class StagedNotifier implements Runnable {
    private final LifecycleHost state;
    private final FragmentCompat target;
    private final java.lang.String key;

    StagedNotifier(LifecycleHost host, FragmentCompat fragmentCompat, java.lang.String key) {
        this.state = host;
        this.target = fragmentCompat;
        this.key = key;
    }

    @Override
    public final void run() {
        // Any stage above zero means created: the fragment gets its own saved bundle, found under
        // key, or null when the host has no saved state.
        if (this.state.stage > 0) {
            FragmentCompat fragmentCompat = this.target;
            Bundle bundle;
            if (LifecycleHost.getSavedState(this.state) != null) {
                bundle = LifecycleHost.getSavedState(this.state).getBundle(this.key);
            } else {
                bundle = null;
            }
            fragmentCompat.onCreate(bundle);
        }
        if (this.state.stage >= 2) {
            this.target.onStart();
        }
        if (this.state.stage >= 3) {
            this.target.onResume();
        }
        // Stages 4 and 5 add stop and destroy, so a stage-5 host replays all five callbacks from
        // create to destroy, while stage 3 ends after resume.
        if (this.state.stage >= 4) {
            this.target.onStop();
        }
        if (this.state.stage >= 5) {
            this.target.onDestroy();
        }
    }
}
