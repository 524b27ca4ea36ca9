// Stand-in for AndroidX's AndroidViewModel as the app names it (BaseViewModel): a screen's model
// that keeps the application; onCleared is called when its screen is gone for good.
package app.ui;

import android.app.Application;

public class BaseViewModel {
    public final Application application;

    public BaseViewModel(Application application) {
        this.application = application;
    }

    protected void onCleared() {
    }
}
