package app.ui;

/**
 * Something that starts, stops and is destroyed with its host.
 */
public interface LifecycleTarget<T> {
    void onStart();

    void onStop();

    void onDestroy();
}
