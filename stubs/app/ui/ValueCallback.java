// Stand-in for AndroidX's lifecycle Observer as the app's screens name it (ValueCallback, told of
// each new value through onValue).
package app.ui;

import androidx.lifecycle.Observer;

public interface ValueCallback extends Observer<Object> {
    void onValue(Object value);

    @Override
    default void onChanged(Object value) {
        onValue(value);
    }
}
