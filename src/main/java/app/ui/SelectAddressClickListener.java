/*
 * Handles taps on an address row itself. After a reflectively invoked Boolean check, it validates
 * the record's address and zip code, sets the static ODOrderTypeActivity.addressSelected flag and
 * hands a copy of the record to the hosting activity's selectAddress. An invalid record instead
 * has a string resource passed, with the activity, to another reflectively resolved static method.
 * A false check shows a no-internet toast.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.ODOrderTypeActivity;

final class SelectAddressClickListener implements View.OnClickListener {
    private DeliveryAddressAdapter adapter;
    private int position;

    SelectAddressClickListener(DeliveryAddressAdapter deliveryAddressAdapter, int i) {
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
                char classKey = (char) TextUtils.getTrimmedLength("");
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The cast to Boolean throws if the reflective method returns null.
                isConnected = (Boolean) ((Class<?>) ClassResolver.resolve(classKey,
                        43 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 5))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Rethrows the called method's real error rather than its reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isConnected) {
                String address = this.adapter.addresses.get(this.position).address;
                this.adapter.addresses.get(this.position);
                String zipCode = this.adapter.addresses.get(this.position).zipCode;
                // Rejects null, empty and the literal text "null" in any letter case; for example,
                // zip "NULL" is rejected, while a string of spaces passes.
                if (TextUtils.isEmpty(address) || TextUtils.isEmpty(zipCode) || address.equalsIgnoreCase("null") || zipCode.equalsIgnoreCase("null")) {
                    Activity activity = this.adapter.activity;
                    String message = this.adapter.activity.getString(R.string.od_enter_Valid_address_text);
                    // Message display resolved by reflection
                    try {
                        // The resolved method must be static and take Context and String; the
                        // activity serves as the Context.
                        Object[] args = {activity, message};
                        ((Class<?>) ClassResolver.resolve((char) (AndroidCharacter.getMirror('0') - 48),
                                TextUtils.getOffsetAfter("", 0) + 42, -16777211 - Color.rgb(0, 0, 0)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Returning here leaves addressSelected unchanged and notifies no activity.
                    return;
                }
                // The copy carries only id, address, city, zipCode and suite; line2, line3 and any
                // other fields are not copied.
                ArticleRecord articleRecord = new ArticleRecord();
                articleRecord.id = this.adapter.addresses.get(this.position).id;
                articleRecord.address = this.adapter.addresses.get(this.position).address;
                articleRecord.city = this.adapter.addresses.get(this.position).city;
                articleRecord.zipCode = this.adapter.addresses.get(this.position).zipCode;
                ArticleRecord selected = this.adapter.addresses.get(this.position);
                // A null or empty suite is sent as "".
                articleRecord.suite = selected.suite != null && selected.suite.length() > 0 ? selected.suite : "";
                // Set before the callback, so selectAddress already sees the flag as true.
                ODOrderTypeActivity.addressSelected = true;
                ((AddressActionListener) this.adapter.activity).selectAddress(articleRecord);
                return;
            }
            // Reached only when the check returned false.
            Toast.makeText(this.adapter.context.getApplicationContext(), this.adapter.context.getString(R.string.no_internet_text), 0).show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked or not, leave unchanged without a throws
        // clause.
        throw (T) thrown;
    }
}
