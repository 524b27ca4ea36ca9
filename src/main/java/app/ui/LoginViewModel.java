/*
 * View model holding the login screen's server configuration plus two observable values, one for
 * error text and one for loading state.
 */
package app.ui;

import android.app.Application;

public class LoginViewModel extends BaseViewModel {
    public ServerConfig serverConfig;
    public MutableValue<String> errorMessage;
    public MutableValue<Boolean> isLoading;

    public LoginViewModel(Application application) {
        super(application);
        // Both values are created here, so callbacks such as SubmitCallback can set them without
        // null checks; serverConfig is left unset.
        errorMessage = new MutableValue<>();
        isLoading = new MutableValue<>();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
    }
}
