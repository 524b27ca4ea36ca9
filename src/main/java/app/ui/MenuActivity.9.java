package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback, ActionHandler {

    public TextView totalText;
    public EditText inputField;


    private boolean resetPending = false;
    private java.lang.String currentTag = "";

    private boolean groupDividerEnabled;


    private ArrayList<ModifierGroup> modifierGroups;
    private DeliveryAddress deliveryAddress;
    private JSONObject basketJson;
    private ResultPayload resultPayload;
    private MenuPresenter menuPresenter;

    DataLoaderHost dataLoaderHost;
    public PreferenceStore preferenceStore;
    private java.lang.Object target;


    /**
     * Dispatches a network response by its request tag; unknown tags are ignored. Any Throwable,
     * checked ones included, goes through rethrow so it can leave this method without being
     * declared.
     */
    @Override public final <T> void onResponse(T rawResponse, java.lang.String tag) {
        try {
            JSONObject responseJson = null;

            switch (tag) {

                case "get_modifiers": {
                    refreshState();
                    java.lang.String modifierJsonString = rawResponse.toString();

                    Context context = null;
                    Context baseContext = getBaseContext();
                    if (baseContext != null) {
                        context = baseContext.getApplicationContext();
                    }
                    // Throws when the two values of the check differ
                    if (context != null) {
                        // The check runs only when an application context can be reached; without
                        // one it is skipped and parsing goes ahead.
                        CheckResult checkResult = TamperCheck.run(new CheckSource(context), 0);
                        int expected = checkResult.expectedValue();
                        // A mismatch aborts the whole response, so the modifier list is never
                        // touched.
                        if (checkResult.actualValue() != expected) {
                            // The list is discarded; only the read call itself is evaluated.
                            new ArrayList<>().add(checkResult.read());
                            throw new TamperException("146332492");
                        }
                    }
                    refreshState();

                    if(!TextUtils.isEmpty(modifierJsonString)){
                        try {

                            JSONObject js =  new JSONObject(modifierJsonString);

                            ChoiceConfig modifierGroup = ModifierParser.parse(js);

                            // The current groups are replaced only when the parsed response has at
                            // least one group. An empty string, bad JSON or zero groups leaves the
                            // shown list as it was and sends no change notice.
                            if(modifierGroup.groups.size()>0) {
                                // The list is refilled in place rather than swapped for a new
                                // instance.
                                modifierGroups.clear();
                                modifierGroups.addAll(modifierGroup.groups);
                                dataLoaderHost.notifyDataSetChanged();
                                refreshList();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }

                case "get_refresh_token_tag": {
                    try {
                        ((SessionManager) ((java.lang.Class) ClassTable.read((char) 21901, 47, 5))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .read(new JSONObject(rawResponse.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This read runs even when the JSON above failed to parse; the failure is only
                    // logged.
                    java.lang.String accessToken = ((SessionManager) ((java.lang.Class) ClassTable.read((char) 21901, 47, 5))
                            .getField("setHideOnContentScrollEnabled").get(null)).read().write();
                    // The email defaults to an empty string when it was never stored.
                    java.lang.String email = preferenceStore.sharedPreferences.getString("emailaddress", "");
                    try {
                        ((java.lang.Class) ClassTable.read((char) 39692, 22, 5))
                                .getMethod("ComponentActivity$3", java.lang.String.class, java.lang.String.class)
                                .invoke(target, accessToken, email);
                    } catch (Throwable e) {
                        // Rethrows the cause of a failed reflective call
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }

                case "get_auth_grant_tag": {
                    try {
                        JSONObject jsonObject = new JSONObject(rawResponse.toString());
                        // commit writes synchronously, so the grant is stored before any follow-up
                        // call below runs. If parsing fails, the follow-up still runs.
                        preferenceStore.sharedPreferences.edit().putString("saveODAccessToken", jsonObject.getString("authorizationGrant")).commit();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The follow-up depends on the tag of the request that needed the grant.
                    // Matching ignores case, and any other tag stops after saving the grant.
                    if(currentTag.equalsIgnoreCase("add_item_to_existing_order_open_dining_tag")){
                        try {
                            ((java.lang.Class) ClassTable.read((char) 39692, 22, 5))
                                    .getMethod("IconCompatParcelizer", DeliveryAddress.class, java.lang.String.class)
                                    .invoke(target, deliveryAddress, preferenceStore.sharedPreferences.getString("BasketID", ""));
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    else if(currentTag.equalsIgnoreCase("post_orders_list_tag")){
                        try {
                            ((java.lang.Class) ClassTable.read((char) 39692, 22, 5))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", java.lang.String.class)
                                    .invoke(target, preferenceStore.sharedPreferences.getString("BasketID", ""));
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    else if(currentTag.equalsIgnoreCase("put_update_basket_item_open_dining_tag")){
                        try {
                            ((java.lang.Class) ClassTable.read((char) 39692, 22, 5))
                                    .getMethod("IconCompatParcelizer", DeliveryAddress.class, java.lang.String.class,
                                            java.lang.String.class)
                                    .invoke(target, deliveryAddress, preferenceStore.sharedPreferences.getString("BasketID", ""),
                                            resultPayload.payloadValue);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
                }

                case "post_create_basket_tag": {
                    refreshState();

                    loadBasket();
                    refreshState();

                    try {
                        responseJson = new JSONObject(rawResponse.toString());
                        SearchPayload searchPayload = OrderParser3.instance.parse(responseJson);
                        try {
                            ((java.lang.Class) ClassTable.read((char) 0, 42, 5))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", boolean.class)
                                    .invoke(null, true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            ((java.lang.Class) ClassTable.read((char) 0, 42, 5))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class)
                                    .invoke(null, this);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // The old basket id is cleared first, so a response without an id leaves
                        // no stale one. Stored "A" with a response id of "B" gives "B"; with no id
                        // in the response, nothing is stored.
                        if (!TextUtils.isEmpty(preferenceStore.sharedPreferences.getString("BasketID", ""))) {
                            preferenceStore.sharedPreferences.edit().putString("BasketID", "").commit();
                        }

                        if (!TextUtils.isEmpty(searchPayload.basketId)) {
                            preferenceStore.sharedPreferences.edit().putString("BasketID", searchPayload.basketId).commit();
                        }

                        // Runs after the new id is stored, and the call below reads that same
                        // stored id.
                        updateBasketView();

                        try {
                            ((java.lang.Class) ClassTable.read((char) 39692, 22, 5))
                                    .getMethod("RemoteActionCompatParcelizer", java.lang.String.class, JSONObject.class)
                                    .invoke(target, preferenceStore.sharedPreferences.getString("BasketID", ""), basketJson);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }

                case "add_product_to_basket_tag":

                    refreshState();
                    // Only the add and edit cases clear resetPending; the open-dining cases leave
                    // it unchanged.
                    resetPending = false;
                    processResponse(rawResponse.toString());
                    break;

                case "edit_product_to_basket_tag":

                    refreshState();
                    resetPending = false;
                    processResponse(rawResponse.toString());
                    break;

                case "post_orders_list_tag":
                    // This local shadows the basketJson field for the rest of the switch.
                    java.lang.String basketJson = rawResponse.toString();

                    refreshState();
                    if(!TextUtils.isEmpty(basketJson)) {
                        try {
                            JSONObject orderJsonObject = new JSONObject(basketJson);
                            // The total text must be a plain integer. "12" gives 12, while "12.50"
                            // or an empty field throws NumberFormatException. That exception is
                            // not a JSONException, so it escapes to the outer catch and is
                            // rethrown.
                            int total = Integer.valueOf(totalText.getText().toString());
                            try {
                                ((java.lang.Class) ClassTable.read((char) 0, 42, 5))
                                        .getMethod("write", Context.class, int.class)
                                        .invoke(null, this, total);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // A missing "total_amount" is passed on as an empty string by
                            // optString.
                            setTotalAmount(orderJsonObject.optString("total_amount"));

                        } catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                    refreshState();
                    break;
                case "add_item_to_existing_order_open_dining_tag":

                    refreshState();
                    processResponse(rawResponse.toString());
                    break;

                case "put_update_basket_item_open_dining_tag":
                    refreshState();
                    processResponse(rawResponse.toString());
                    break;

            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

    }

    /**
     * Span that draws linked text in the theme navigation-bar text colour.
     */
    public static class LinkSpan extends ClickableSpan {

        private boolean underline = true;
        Activity activity;

        public LinkSpan(Activity activity) {
            // The constructor overrides the field initializer, so spans built here are never
            // underlined.
            underline = false;
            this.activity = activity;
        }
        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(underline);
            // Needs a non-null activity when drawn; the colour is read from its resources on every
            // draw.
            ds.setColor(activity.getResources().getColor(R.color.theme_one_color_navigation_bar_text));
        }
    }
}
