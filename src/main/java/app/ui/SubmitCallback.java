/*
 * Server callback that ends the login view model's loading state and publishes the returned
 * message as its error text.
 */
package app.ui;

public final class SubmitCallback implements ServerConfig.Callback {
    private LoginViewModel viewModel;

    public SubmitCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(String message) {
        // Loading is switched off before the message is set.
        viewModel.isLoading.setValue(false);
        viewModel.errorMessage.setValue(message);
    }
}
