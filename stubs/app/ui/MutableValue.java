// Stand-in for AndroidX's MutableLiveData as the app names it (MutableValue): a LiveData whose value
// the app sets (setValue or update, on the main thread) or posts (from any thread).
package app.ui;

import androidx.lifecycle.LiveData;

public class MutableValue<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    /** setValue under the name the screens call. */
    public void update(T value) {
        setValue(value);
    }
}
