/*
 * Makes LiveData's protected setValue and postValue public; subclasses can override only setValue.
 */
package app.ui;

import androidx.lifecycle.LiveData;

public class ObservableLiveData<T> extends LiveData<T> {
    @Override
    public final void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
