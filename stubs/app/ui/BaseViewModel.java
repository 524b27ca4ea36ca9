// Stand-in for AndroidX's AndroidViewModel under the name the account screens' models extend
// (BaseViewModel): the ApplicationViewModel stand-in, keeping the application; onCleared is called
// when its screen is gone for good.
package app.ui;

import android.app.Application;

public class BaseViewModel extends ApplicationViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }
}
