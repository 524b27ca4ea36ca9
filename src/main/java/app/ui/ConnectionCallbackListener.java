/*
 * Connects the API connection callbacks to the custom fields builder: a completed connection runs
 * the builder's result handling, and a suspended one asks its permission helper to connect again.
 */
package app.ui;

import android.os.Bundle;

final class ConnectionCallbackListener implements ApiConnection.ConnectionCallbacks {
    private CustomFieldsBuilder builder;

    ConnectionCallbackListener(CustomFieldsBuilder customFieldsBuilder) {
        this.builder = customFieldsBuilder;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        CustomFieldsBuilder.handleResult(this.builder);
    }

    @Override
    public final void onSuspended(int i) {
        this.builder.permissionHelper.connect();
    }
}
