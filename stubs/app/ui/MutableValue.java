// Stand-in for AndroidX's MutableLiveData under the name the account screens' models use
// (MutableValue): the LiveValue stand-in, whose value the screens also set through update.
package app.ui;

public class MutableValue<T> extends LiveValue<T> {
    /** setValue under the name the screens call. */
    public void update(T value) {
        setValue(value);
    }
}
