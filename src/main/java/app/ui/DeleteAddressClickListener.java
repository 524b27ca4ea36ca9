/*
 * Handles taps on an address row's delete icon. A reflectively invoked static method that takes
 * the adapter's context returns a Boolean; when it is true a YES/NO confirmation dialog opens with
 * this object as its callback, and when it is false a no-internet toast appears. The dialog
 * reports the pressed button id to onDialogResult, which on the yes button asks the hosting
 * activity to delete the record at the stored position.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DeleteAddressClickListener implements View.OnClickListener, DialogResultCallback {
    private DeliveryAddressAdapter adapter;
    private int position;

    DeleteAddressClickListener(DeliveryAddressAdapter deliveryAddressAdapter, int i) {
        this.adapter = deliveryAddressAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        try {
            Context context = this.adapter.context;
            boolean isConnected;
            // Connectivity check resolved by reflection
            try {
                Object[] args = {context};
                // The reflective result is cast straight to Boolean, so a null or non-Boolean
                // return throws here rather than counting as false.
                isConnected = (Boolean) ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getLongPressTimeout()
                        >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 42,
                        5 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps errors thrown by the called method, so the cause is rethrown
                // to surface the real error; lookup failures have no cause and are rethrown as
                // they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isConnected) {
                ModelDialog.show(this.adapter.activity, "", this.adapter.context.getResources().getString(R.string.op_delete_address_txt), "YES", "NO", ModelDialog.DialogType.ALERTDELETE, this);
            } else {
                Toast.makeText(this.adapter.context.getApplicationContext(), this.adapter.context.getString(R.string.no_internet_text), 0).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDialogResult(int i, Dialog dialog) {
        if (i == R.id.confirm_yes_btn) {
            ((AddressActionListener) this.adapter.activity).deleteAddress(this.adapter.addresses.get(this.position).id);
            dialog.dismiss();
        } else if (i == R.id.confirm_no_btn) {
            dialog.dismiss();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked throwables pass through undeclared;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
