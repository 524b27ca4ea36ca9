/*
 * Click listener that closes the dialog held in AccountActivity's static currentDialog field.
 */
package app.ui;

import android.view.View;

final class AccountActivity$1 implements View.OnClickListener {
    AccountActivity$1() {
    }

    @Override
    public final void onClick(View view) {
        AccountActivity.currentDialog.dismiss();
    }
}
