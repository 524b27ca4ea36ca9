/*
 * Click handler for the confirmation sheet's done button; it closes the host activity's
 * confirmationDialog, which must already be built when clicked.
 */
package app.ui;

import android.view.View;

final class DoneClickListener implements View.OnClickListener {

        private InStoreQrActivity host;

        DoneClickListener(InStoreQrActivity inStoreQrActivity) {
            host = inStoreQrActivity;
        }

        @Override
        public final void onClick(View v) {
            host.confirmationDialog.dismiss();
        }
    }
