/*
 * Declares an asynchronous loader of T that reports one result or error through a callback and can
 * be cancelled and cleaned up.
 */
package app.ui;

public interface DataLoader<T> {

    interface Callback<T> {

        void onSuccess(T data);

        void onError(Exception error);
    }

    void load(
            LoadPriority priority, Callback<? super T> callback);

    void cleanup();

    void cancel();

    Class<T> getType();

    DataOrigin request();

}
