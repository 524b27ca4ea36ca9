// Stand-in for AndroidX's AndroidViewModel under the name the gift-card view model extends
// (ApplicationViewModel): a view model that keeps the application it was made for.
package app.ui;

import android.app.Application;

public class ApplicationViewModel {
    protected Application application;

    public ApplicationViewModel(Application application) {
        this.application = application;
    }

    /** Called once the view model's owner is gone for good. */
    protected void onCleared() {
    }
}
