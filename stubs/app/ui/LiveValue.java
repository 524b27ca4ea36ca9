// Stand-in for AndroidX's MutableLiveData under the name the gift-card view model calls it by
// (LiveValue): the LiveData stand-in with its setter and poster open to the view model.
package app.ui;

import androidx.lifecycle.LiveData;

public class LiveValue<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
