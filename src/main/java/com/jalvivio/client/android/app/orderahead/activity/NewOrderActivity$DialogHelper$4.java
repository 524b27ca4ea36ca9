/*
 * Dialog button listener with no action of its own, so a click leaves only the dialog's built-in
 * behaviour.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.DialogInterface;

final class NewOrderActivity$DialogHelper$4 implements DialogInterface.OnClickListener {
    NewOrderActivity$DialogHelper$4() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
    }


}
