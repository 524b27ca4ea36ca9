package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuActivity extends BaseActivity implements View.OnClickListener, OrderListener, ActionListener {
    // Link span drawn without underline in the navigation bar text colour.
    public static class ThemedLinkSpan extends ClickableSpan {
        Activity activity;

        private boolean underlined = true;

        public ThemedLinkSpan(Activity activity) {
            // The constructor always clears the flag, so the true default never takes effect.
            this.underlined = false;
            this.activity = activity;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(underlined);
            ds.setColor(activity.getResources().getColor(R.color.theme_one_color_navigation_bar_text));
        }

        @Override
        public void onClick(View widget) {

        }
    }

    /**
     * Preference keys shared with other screens that read the saved basket and add-more state.
     */
    private static final java.lang.String BASKET_ID = "BasketID";
    private static final java.lang.String ITEM_REQUEST = "catering_item_request";
    private static final java.lang.String ADD_MORE_CLICKED = "catering_add_more_clicked";
    private java.lang.Object targetObject;

    private double popupAmount;
    private boolean isLoading;

    public TextView quantityText;
    private java.lang.String currentTag = "";
    public AppPreferences appPreferences;
    public CheckInHeader checkInHeader;
    private boolean openStoreOnFinish = false;
    private boolean finishAfterSave;

    private static boolean sessionExpired;

    private static boolean offlineMode = false;

    private ModifierGroupAdapter modifierAdapter;
    /**
     * Holds the item request until a basket response in the MM phase stores it. It is reset to an
     * empty string afterwards.
     */
    private java.lang.String pendingItemRequest = "";

    /**
     * When false, the "errors" array is never checked and every response goes straight to basket
     * handling.
     */
    private boolean useErrorParsing = false;

    // Handles a basket response: reports the first error, or stores the basket and continues the order flow.
    private void handleResponse(java.lang.String response) {
        try {
            // Progress is hidden first so it is cleared on every path, including error returns and
            // empty responses.
            hideProgress();
            if (useErrorParsing) {
                // A body that is not JSON is only logged here and falls through to the main parse
                // below, which fails the same way and is logged again.
                try {
                    JSONObject responseObject = new JSONObject(response);
                    JSONArray errors = responseObject.optJSONArray("errors");
                    if (errors != null && errors.length() > 0) {
                        if (errors.length() > 0) {
                            JSONObject error = errors.optJSONObject(0);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = error;
                                args[0] = this;
                                char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                int i = TextUtils.indexOf("", '0') + 43;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((java.lang.Class) ClassLookup.read(c, i,
                                        4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        java.lang.Object.class).invoke(null, args);
                                // Only the first entry of "errors" is reported. Returning here
                                // skips all basket handling for this response.
                                return;
                            } catch (Throwable e) {
                                // A reflective call wraps the callee's exception, so its cause is
                                // rethrown to keep the original type. A lookup failure has no
                                // cause and is rethrown as it is.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }

                } catch (JSONException ignored) {
                    ignored.printStackTrace();
                }
            }
            // A null or empty response does nothing beyond hiding progress.
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    try {
                        ((java.lang.Class) ClassLookup.read((char) (TextUtils.lastIndexOf("", '0') + 1),
                                17 - TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", "", 0) + 5))
                                .getMethod("read", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    java.lang.Object phase;
                    try {
                        phase = ((java.lang.Class) ClassLookup.read((char) Color.red(0), View.MeasureSpec.getSize(0) + 17,
                                4 - TextUtils.indexOf("", '0', 0))).getMethod("write", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The phase is read again after each preparatory call rather than cached, so
                    // each branch sees the value current at that point.
                    if (phase == ActivityState.Phase.MM) {
                        // This branch parses the whole response object as the basket, while the
                        // path below parses only its nested "basket" object.
                        SearchPayload basket = JsonParsers.basketParser.parse(jsonObject);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = basket;
                            args[0] = this;
                            ((java.lang.Class) ClassLookup.read((char) (android.os.Process.myTid() >> 22),
                                    42 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    4 - TextUtils.indexOf("", '0'))).getMethod("read", Context.class, SearchPayload.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Each edit is committed on its own and synchronously, so the three values
                        // are written one after another rather than as one unit.
                        appPreferences.write.edit().putString(BASKET_ID, basket.basketId).commit();
                        appPreferences.write.edit().putBoolean(ADD_MORE_CLICKED, true).commit();
                        // The pending request is saved before the field is reset, so the next
                        // response cannot store the same request again.
                        appPreferences.write.edit().putString(ITEM_REQUEST, pendingItemRequest).commit();
                        pendingItemRequest = "";
                        return;
                    }

                    try {
                        ((java.lang.Class) ClassLookup.read((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (byte) KeyEvent.getModifierMetaStateMask() + 6)).getMethod("read", null)
                                .invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        phase = ((java.lang.Class) ClassLookup.read((char) TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 17, 5 - TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("write", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // While isLoading is true, this phase skips everything below and only
                    // refreshes the basket through onBasketUpdated.
                    if (phase == ActivityState.Phase.OPENDINING) {
                        if (!isLoading) {
                            boolean canContinue;
                            try {
                                java.lang.Object[] args = {this};
                                // A null result would throw NullPointerException when unboxed into
                                // canContinue.
                                canContinue = (Boolean) ((java.lang.Class) ClassLookup.read((char) (-1
                                        - TextUtils.indexOf("", '0', 0)), 42 - TextUtils.indexOf("", "", 0, 0),
                                        5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // If the check fails, no progress is shown and control goes to the
                            // final call before the end of this branch.
                            if (canContinue) {
                                // Progress is shown again here because it was hidden at the start
                                // of this handler.
                                showProgress();
                                try {
                                    ((java.lang.Class) ClassLookup.read((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24), (ViewConfiguration.getScrollBarSize() >> 8) + 17,
                                            5 - View.combineMeasuredStates(0, 0))).getMethod("read", null)
                                            .invoke(null, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                ActivityState.Phase openDining = ActivityState.Phase.OPENDINING;
                                try {
                                    java.lang.Object[] args = {openDining};
                                    char phaseKey = (char) View.resolveSizeAndState(0, 0, 0);
                                    int phaseIndex = (ViewConfiguration.getTouchSlop() >> 8) + 17;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    ((java.lang.Class) ClassLookup.read(phaseKey, phaseIndex,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                            ActivityState.Phase.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                char gatewayKey = (char) (Color.blue(0) + 21901);
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // The email order path runs only when the reference is non-empty.
                                // Otherwise the stored basket ID is used instead.
                                if (((PaymentGateway) ((java.lang.Class) ClassLookup.read(gatewayKey,
                                        47 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 5))
                                        .getField("setHideOnContentScrollEnabled").get(null)).getReference() != null
                                        && !TextUtils.isEmpty(((PaymentGateway) ((java.lang.Class) ClassLookup.read((char) (21901
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 47,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5))
                                        .getField("setHideOnContentScrollEnabled").get(null)).getReference())) {
                                    // The tag is set before the fragment call so it is already in
                                    // place if that call throws.
                                    currentTag = "post_orders_list_tag";
                                    java.lang.Object emailOrderMenuFragment = targetObject;
                                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                    java.lang.String billNumber = ((PaymentGateway) ((java.lang.Class) ClassLookup.read((char) ((uptimeMillis
                                            < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21900),
                                            46 - android.os.Process.getGidForName(""),
                                            KeyEvent.getDeadChar(0, 0) + 5))
                                            .getField("setHideOnContentScrollEnabled").get(null)).read().write();
                                    // If no email address was saved, an empty string is passed on.
                                    java.lang.String emailAddress = appPreferences.write.getString("emailaddress", "");
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = emailAddress;
                                        args[0] = billNumber;
                                        char fragmentKey = (char) ((android.os.Process.myTid() >> 22) + 39692);
                                        float minVolume = AudioTrack.getMinVolume();
                                        ((java.lang.Class) ClassLookup.read(fragmentKey,
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22,
                                                5 - View.combineMeasuredStates(0, 0)))
                                                .getMethod("ComponentActivity$3", java.lang.String.class,
                                                java.lang.String.class).invoke(emailOrderMenuFragment, args);
                                        return;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                java.lang.Object addMoreMenuFragment = targetObject;
                                // If no basket ID was saved, an empty string is passed on.
                                java.lang.String basketId = appPreferences.write.getString(BASKET_ID, "");
                                try {
                                    java.lang.Object[] args = {basketId};
                                    char fragmentKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 39692);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    ((Boolean) ((java.lang.Class) ClassLookup.read(fragmentKey,
                                            21 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            5 - View.combineMeasuredStates(0, 0)))
                                            .getMethod("MediaBrowserCompat$ItemReceiver", java.lang.String.class)
                                            .invoke(addMoreMenuFragment, args)).booleanValue();
                                    return;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }

                            try {
                                java.lang.Object[] args = {this};
                                float minVolume = AudioTrack.getMinVolume();
                                ((java.lang.Class) ClassLookup.read((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        42 - (android.os.Process.myPid() >> 22),
                                        5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                        // This is reached only when loading is already in progress.
                        onBasketUpdated();
                        return;
                    }

                    // This check comes after both phase branches, so saving and finishing only
                    // happens outside the MM and OPENDINING phases.
                    if (finishAfterSave) {
                        // The order screen is closed as well as this one, so going back from the
                        // store screen does not return to the order flow.
                        if (openStoreOnFinish) {
                            OrderActivity.getInstance().finish();
                            Intent intent = new Intent(this, StoreActivity.class);
                            intent.putExtra("Store", checkInHeader);
                            startActivity(intent);
                            finish();
                            return;
                        }
                        finish();
                        return;
                    }

                    // A response without a nested "basket" object does nothing further. The
                    // progress indicator was already hidden at the start.
                    JSONObject basketObject = jsonObject.optJSONObject("basket");
                    if (basketObject != null) {
                        SearchPayload basket = JsonParsers.basketParser.parse(basketObject);
                        // Both flags are static, so they are shared by every instance of this
                        // activity.
                        if (sessionExpired || offlineMode) {
                            onBasketUpdated();
                            return;
                        } else if (!isLoading) {
                            // The quantity is read from the on-screen text. Empty or non-numeric
                            // text throws NumberFormatException, which is not caught by the
                            // JSONException handler and leaves through sneakyThrow.
                            final int quantity = Integer.valueOf(quantityText.getText().toString()).intValue();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = quantity;
                                args[0] = this;
                                char quantityKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((java.lang.Class) ClassLookup.read(quantityKey,
                                        42 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                                        4 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("write", Context.class, int.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The parsed entries are passed on after the quantity call, so that
                            // call completes before the entries are written.
                            write(basket.entries);
                            return;
                        } else {
                            onBasketUpdated();
                            return;
                        }
                    }
                    return;
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable from the steps above leaves through sneakyThrow, including a cause
            // unwrapped from a reflective call, so handleResponse declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

}
