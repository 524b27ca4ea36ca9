/*
 * Treats an API connection failure like a completed connection: either way, the custom fields
 * builder runs its result handling.
 */
package app.ui;

final class VersionChangeListener implements ApiConnection.FailureListener {
    private CustomFieldsBuilder builder;

    VersionChangeListener(CustomFieldsBuilder customFieldsBuilder) {
        this.builder = customFieldsBuilder;
    }

    @Override
    public final void onFailure(ConnectionStatus version) {
        CustomFieldsBuilder.handleResult(this.builder);
    }
}
