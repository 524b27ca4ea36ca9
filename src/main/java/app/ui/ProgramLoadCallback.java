package app.ui;

/** Ends the create screen's program load: clears loading, then posts the program's JSON. */
final class ProgramLoadCallback implements ServerConfig.Callback {
    private final GiftCardViewModel viewModel;

    ProgramLoadCallback(GiftCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(String json) {
        viewModel.loading.setValue(false);
        viewModel.programDetails.setValue(json);
    }
}
