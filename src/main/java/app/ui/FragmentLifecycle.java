/*
 * Declares the stages of a fragment-style lifecycle as separate callbacks: inflation, creation,
 * view creation, start, resume, pause, stop, view destruction, destroy and detach, plus saving
 * state into a Bundle.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FragmentLifecycle {
    void onInflate(Activity activity, Bundle options, Bundle savedInstanceState);

    void onStart();

    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onStop();

    void onDestroyView();

    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onDestroy();

    void onDetach();

    void onSaveInstanceState(Bundle outState);
}
