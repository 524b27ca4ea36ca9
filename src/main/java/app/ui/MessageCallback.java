/*
 * Completes a ServerConfig request by switching the view model's loading flag off and posting the
 * returned string as failureMessage.
 */
package app.ui;

public final class MessageCallback implements ServerConfig.Callback {
    private GiftCardViewModel viewModel;

    public MessageCallback(GiftCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(String str) {

        this.viewModel.loading.setValue(Boolean.valueOf(false));

        this.viewModel.failureMessage.setValue(str);
    }
}
