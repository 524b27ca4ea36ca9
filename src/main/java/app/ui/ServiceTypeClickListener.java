/*
 * Reacts to a tap on a service type cell by reading the adapter's fields for the captured
 * position. Tapping the type that is already selected does nothing. Catering opens
 * CateringDetailsActivity with the store. For other types, it clears the basket and catering
 * request preferences and resets a count read through a runtime-resolved class when that count is
 * above zero. It then stores the new type and asks the activity to refresh.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

final class ServiceTypeClickListener implements View.OnClickListener {
    private OrderServiceTypeAdapter adapter;
    private int position;

    ServiceTypeClickListener(OrderServiceTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The item is read at click time, so the adapter's current list decides what was
            // tapped.
            Transaction item = adapter.items.get(position);

            if (item != null) {
                java.lang.String stringvalue = item.title;
                // selectedType itself is never changed here; only the stored preference and the
                // activity callback below carry the new choice.
                if (!adapter.selectedType.equalsIgnoreCase(stringvalue)) {
                    // Catering is matched ignoring case and leaves the stored service type
                    // unchanged.
                    if (stringvalue.equalsIgnoreCase("Catering")) {
                        Intent previousScreenIntent = new Intent(adapter.activity, CateringDetailsActivity.class);
                        previousScreenIntent.putExtra("store", adapter.store);
                        previousScreenIntent.putExtra("navigate_from_menu_screen", !(adapter.activity instanceof StoreInfoActivity)); // the store screen's list goes on to the menu
                        adapter.activity.startActivity(previousScreenIntent);
                    } else {
                        // Other types act only inside StoreInfoActivity; anywhere else the click
                        // is ignored.
                        if (adapter.activity instanceof StoreInfoActivity) {
                            // commit writes synchronously, so each value is stored before the next
                            // step runs.
                            adapter.preferences.sharedPreferences.edit().putString("BasketID", "").commit();
                            if (adapter.preferences.sharedPreferences.getString("catering_item_request", "") != null)
                                adapter.preferences.sharedPreferences.edit().putString("catering_item_request", "").commit();
                            // Calls static read(Context) on a class resolved at runtime.
                            int bagCount;
                            try {
                                java.lang.Object[] args = {adapter.activity};
                                bagCount = (Integer) ((java.lang.Class) ClassResolver.resolve(
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        42 - TextUtils.getOffsetAfter("", 0), View.resolveSize(0, 0) + 5))
                                        .getMethod("read", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                // Unwraps the reflection wrapper so the read method's own
                                // exception is the one rethrown.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Only a count above zero triggers the reset to 0; zero or less skips
                            // it.
                            if (bagCount > 0) {
                                // Calls static write(Context, int) with 0 on a class resolved at runtime.
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = 0;
                                    args[0] = adapter.activity;
                                    float length = PointF.length(0.0F, 0.0F);
                                    ((java.lang.Class) ClassResolver.resolve((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            42 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            5 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("write", Context.class, int.class).invoke(null, args);
                                } catch (Throwable e) {
                                    // Same unwrapping as above, for the write call.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // Stored only after the basket fields are cleared and the count is
                            // reset, so the activity callback runs with all of these changes
                            // committed.
                            adapter.preferences.sharedPreferences.edit().putString("selected_order_service_type", stringvalue).commit();
                            ((StoreInfoActivity) adapter.activity).onOrderServiceTypeChanged();
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Any failure, including one from the reflected calls, leaves onClick unchecked
            // through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable as it is; the RuntimeException return type
        // only lets the caller write throw.
        throw (T) thrown;
    }
}
