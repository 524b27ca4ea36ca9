// Stand-in for the Play services' headless lifecycle fragment (bundled under this short name): a
// fragment without a view, added to an activity, that hands its lifecycle on to the callbacks
// attached to it, each under its key. stage counts how far the host has got: 1 created, 2 started,
// 3 resumed, 4 stopped, 5 destroyed; a callback attached later is taken through the stages already
// passed (StagedNotifier).
package app.ui;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleHost extends Fragment implements FragmentHandler {
    int stage;
    private Bundle savedState;
    private final Map<String, FragmentCompat> callbacks = new LinkedHashMap<>();

    static Bundle getSavedState(LifecycleHost host) {
        return host.savedState;
    }

    @Override
    public void addCallback(String key, FragmentCompat callback) {
        if (callbacks.containsKey(key)) {
            throw new IllegalArgumentException("A callback is already kept under " + key);
        }
        callbacks.put(key, callback);
        if (stage > 0) {
            new Handler(Looper.getMainLooper()).post(new StagedNotifier(this, callback, key));
        }
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        stage = 1;
        savedState = state;
        for (Map.Entry<String, FragmentCompat> entry : callbacks.entrySet()) {
            entry.getValue().onCreate(state == null ? null : state.getBundle(entry.getKey()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        stage = 2;
        for (FragmentCompat callback : callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        stage = 3;
        for (FragmentCompat callback : callbacks.values()) {
            callback.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (FragmentCompat callback : callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        for (Map.Entry<String, FragmentCompat> entry : callbacks.entrySet()) {
            Bundle state = new Bundle();
            entry.getValue().onSaveInstanceState(state);
            out.putBundle(entry.getKey(), state);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stage = 4;
        for (FragmentCompat callback : callbacks.values()) {
            callback.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stage = 5;
        for (FragmentCompat callback : callbacks.values()) {
            callback.onDestroy();
        }
    }
}
