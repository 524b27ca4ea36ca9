/*
 * Handles taps on an address row's edit icon. After a reflectively invoked Boolean check on the
 * adapter's context, it either opens EditAddressDialogFragment prefilled from the record at the
 * stored position or shows a no-internet toast. The dialog reports back through onDialogAction,
 * which on the yes button passes the string and edited record to the activity's editAddress before
 * dismissing.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class EditAddressClickListener implements View.OnClickListener, DialogActionHandler {
    private DeliveryAddressAdapter adapter;
    private int position;

    EditAddressClickListener(DeliveryAddressAdapter deliveryAddressAdapter, int i) {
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
                // The result is cast to Boolean, so a null return throws instead of counting as
                // false.
                isConnected = (Boolean) ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        42 - TextUtils.getCapsMode("", 0, 0), Color.alpha(0) + 5))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Surfaces the invoked method's own error instead of the reflection wrapper;
                // errors without a cause are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isConnected) {
                // line2, line3 and suite become "" when null or empty, but id, address, city and
                // zipCode are passed exactly as stored, null included.
                EditAddressDialogFragment.show(this.adapter.activity, this.adapter.addresses.get(this.position).id, this.adapter.addresses.get(this.position).address, this.adapter.addresses.get(this.position).city, this.adapter.addresses.get(this.position).line2 != null && this.adapter.addresses.get(this.position).line2.length() > 0 ? this.adapter.addresses.get(this.position).line2 : "", this.adapter.addresses.get(this.position).line3 != null && this.adapter.addresses.get(this.position).line3.length() > 0 ? this.adapter.addresses.get(this.position).line3 : "", this.adapter.addresses.get(this.position).zipCode, this.adapter.addresses.get(this.position).suite != null && this.adapter.addresses.get(this.position).suite.length() > 0 ? this.adapter.addresses.get(this.position).suite : "", this);
            } else {
                Toast.makeText(this.adapter.context.getApplicationContext(), this.adapter.context.getString(R.string.no_internet_text), 0).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDialogAction(int i, Dialog dialog, String str, ArticleRecord articleRecord) {
        if (i == R.id.confirm_yes_btn) {
            ((AddressActionListener) this.adapter.activity).editAddress(str, articleRecord);
            dialog.dismiss();
        } else if (i == R.id.confirm_no_btn) {
            dialog.dismiss();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is rethrown as is.
        throw (T) thrown;
    }
}
