/*
 * Completes a ServerConfig request by switching loading off and posting the returned string to
 * messageResult, reached through GiftCardViewModel's static accessor; submitCard uses this
 * callback.
 */
package app.ui;

public final class MessageCallbackThree implements ServerConfig.Callback {
    private GiftCardViewModel viewModel;

    public MessageCallbackThree(GiftCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(String str) {

        this.viewModel.loading.setValue(Boolean.valueOf(false));

        GiftCardViewModel.messageResultOf(this.viewModel).setValue(str);
    }
}
