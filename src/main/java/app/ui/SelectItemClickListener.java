/*
 * Handles a tap that selects a basket row. It records the tap through a reflectively resolved
 * write method and runs a count check on the application context. It then stores the row's order
 * id and position on the BasketActivity. Next it either submits a saved menu response or, when
 * none is saved, runs a reflective availability check. Availability decides between a single
 * reflective call on the activity and resetting the panel followed by a write through the
 * activity's serviceToken with the saved order_or_store_id. Taps from other activity types do
 * nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class SelectItemClickListener implements View.OnClickListener {
    private ItemListController owner;
    private int position;

    SelectItemClickListener(ItemListController owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (owner.activity instanceof BasketActivity) {
                String action = owner.activity.getResources().getString(R.string.edit_item_action);
                String label = owner.activity.getResources().getString(R.string.edit_item_label);
                Activity activity = owner.activity;
                // Same reporting call as the delete listener, here with the edit action and label
                // strings; a failure here aborts the whole selection.
                String actionText = action == null ? "clicked" : action;
                // Reflective call on a class resolved at runtime
                try {
                    String labelText = label == null ? "label" : label;
                    char classKey = (char) (View.resolveSize(0, 0) + 21901);
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class<?>) ClassLookup.find(classKey, 47 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            View.resolveSize(0, 0) + 5))
                            .getMethod("write", Activity.class, int.class, String.class, String.class)
                            .invoke(null, activity, 3, actionText, labelText);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                BasketActivity ba = (BasketActivity) owner.activity;
                // When orderId is wider than int, the (int) cast keeps only its low 32 bits before
                // the value is widened back to long: for example, 4294967297 becomes 1.
                long orderId = (int) ((ResultPayload) ItemListController.getItems(owner).get(position)).orderId;
                int p = position;
                Context baseContext = ba.getBaseContext();
                Context appContext;
                if (baseContext != null) {
                    appContext = baseContext.getApplicationContext();
                } else {
                    appContext = null;
                }
                String last = "";
                // Integrity check: aborts when the two counts disagree
                if (appContext != null) {
                    // The check is keyed on the row position and is skipped when no application
                    // context is available.
                    ListRange range = ResourceCache.loadRange(appContext, p);
                    int expected = range.getExpectedCount();
                    if (range.getActualCount() != expected) {
                        List<String> ranges = new ArrayList<>();
                        String first = "";
                        if (range.getFirstItems() != null) {
                            // Joins the items with comma separators, so items a, b and c give (a,
                            // b, c), and a null list gives ().
                            for (Iterator<String> iter = range.getFirstItems().iterator(); iter.hasNext(); ) {
                                first += iter.next();
                                if (iter.hasNext()) {
                                    first += ", ";
                                }
                            }
                        }
                        ranges.add("(" + first + ")");
                        if (range.getLastItems() != null) {
                            for (Iterator<String> iter = range.getLastItems().iterator(); iter.hasNext(); ) {
                                last += iter.next();
                                if (iter.hasNext()) {
                                    last += ", ";
                                }
                            }
                        }
                        ranges.add("(" + last + ")");
                        // Thrown before any BasketActivity field is changed, so a failed check
                        // leaves the previous selection in place.
                        throw new LookupFailure("-1117724933");
                    }
                }
                // Key, id and position are all set from the same row, with the key as the decimal
                // text of the id.
                ba.itemKey = String.valueOf(orderId);
                ba.itemId = orderId;
                ba.position = p;

                // This branch runs when the saved menu_response is empty or absent, since the
                // empty-string default has length zero. The first clause adds only the case where
                // getString yields null while skipSubmit is set.
                if ((ba.skipSubmit && ba.preferenceStore.preferences.getString("menu_response", "") == null) ||
                        ba.preferenceStore.preferences.getString("menu_response", "").length() == 0) {
                    boolean available;
                    try {
                        char classKey = (char) Color.alpha(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The reflective method must return a Boolean: null fails unboxing and any
                        // other type fails the cast.
                        available = (Boolean) ((Class<?>) ClassLookup.find(classKey,
                                43 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 5 - Color.blue(0)))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, ba);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // When the check returns false, only the reflective call on the activity runs,
                    // and the panel and stored selection stay as set above.
                    if (!available) {
                        try {
                            ((Class<?>) ClassLookup.find((char) TextUtils.getTrimmedLength(""),
                                    41 - Process.getGidForName(""), 4 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                    .invoke(null, ba);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        ba.resetPanel();
                        Object session = ba.serviceToken;
                        // This static field read is outside the unwrapping try, so its failures go
                        // straight to the outer catch.
                        Object token = ((Class<?>) ClassLookup.find((char) (MotionEvent.axisFromString("") + 65245),
                                60 - AndroidCharacter.getMirror('0'), Color.blue(0) + 5))
                                .getField("MediaSessionCompat$Token").get(null);
                        // A missing store id arrives as an empty string rather than null.
                        String storeId = ba.preferenceStore.preferences.getString("order_or_store_id", "");
                        // The write is invoked with serviceToken as its receiver. Its Boolean
                        // result is unboxed and then discarded, so a null return throws
                        // NullPointerException.
                        try {
                            ((Boolean) ((Class<?>) ClassLookup.find((char) (39692 - (Process.myTid() >> 22)),
                                    22 - View.MeasureSpec.getSize(0), 4 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("write", String.class, String.class)
                                    .invoke(session, token, storeId)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // A saved response is submitted directly. autoSubmit takes precedence over
                    // confirmSubmit, which passes false as a second argument, and with neither
                    // flag set nothing is submitted.
                    if (ba.autoSubmit) {
                        ba.submitResponse(ba.preferenceStore.preferences.getString("menu_response", ""));
                    } else if (ba.confirmSubmit) {
                        ba.submitResponse(ba.preferenceStore.preferences.getString("menu_response", ""), false);
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged from a method without a throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the caught throwable as it is, checked or not.
        throw (T) thrown;
    }
}
