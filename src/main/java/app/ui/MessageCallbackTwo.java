/*
 * Completes a ServerConfig request by switching the view model's loading flag off and posting the
 * returned string as errorMessage.
 */
package app.ui;

public final class MessageCallbackTwo implements ServerConfig.Callback {
    private GiftCardViewModel viewModel;

    public MessageCallbackTwo(GiftCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(String str) {

        this.viewModel.loading.setValue(Boolean.valueOf(false));

        this.viewModel.errorMessage.setValue(str);
    }
}
