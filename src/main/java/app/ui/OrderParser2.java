/*
 * Builds a Profile from an order JSON object and, separately, moves a stored view back to recorded
 * offsets. parseOrder first makes two reflective static calls; the second returns the current
 * ordering backend. If that backend is OPENDINING, the JSON is read with one key set
 * (total_amount, submit_time, active_taxes, coupons, fields). Otherwise it is read with another
 * (salestax, total, timeplaced, totalfees). Any throwable, including the cause unwrapped from a
 * failed reflective call, leaves unchecked through rethrow. applyOffsets needs view to be set, for
 * example by the one-argument constructor.
 */
package app.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrderParser2 {
    public View view;
    /**
     * initialTop and initialLeft are the baseline positions. targetTop is the vertical shift from
     * initialTop that applyOffsets restores.
     */
    public int initialTop;
    public int initialLeft;
    public int targetTop;

    public OrderParser2() {
    }

    public OrderParser2(View view) {
        this.view = view;
    }

    /**
     * Moves the view back to its recorded top and left offsets.
     */
    public final void applyOffsets() {
        // add the y offset to the top-bottom bounds
        int offset = targetTop - (view.getTop() - initialTop);
        // Example: with initialTop 100, a current top of 130 and targetTop 20, offset is 20 - 30 =
        // -10. The top ends at 120, which is initialTop plus targetTop, and a second call then
        // computes 0.
        ViewOffsets.offsetTopAndBottom(view, offset);

        // There is no horizontal target, so the left edge returns exactly to initialLeft; a left
        // of 45 with initialLeft 40 gives -5.
        offset = 0 - (view.getLeft() - initialLeft);
        ViewOffsets.offsetLeftAndRight(view, offset);
    }

    public static Profile parseOrder(JSONObject obj) {
        try {
            // The Profile is created before the reflective calls. If either call fails, the
            // exception propagates and no partial order is returned.
            Profile order = new Profile();
            // Reflective calls; the real cause of a failure is rethrown
            try {
                ((java.lang.Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0') + 1),
                        17 - Gravity.getAbsoluteGravity(0, 0), 4 - TextUtils.indexOf("", '0', 0)))
                        .getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                // A failure inside the invoked method arrives wrapped, so its cause is rethrown to
                // expose the real exception. When there is no cause, e itself is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.Object backend;
            try {
                backend = ((java.lang.Class) ClassResolver.resolve((char) KeyEvent.getDeadChar(0, 0),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 17, TextUtils.indexOf("", "", 0) + 5))
                        .getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The result is compared by identity, so only the exact OPENDINING constant selects
            // this branch; any other value, null included, takes the else branch.
            boolean isOpenDining = backend == ActivityState.OrderingProvider.OPENDINING;

            if (isOpenDining) {
                // time is read as an int and stored as a string, so a missing key gives "0" rather
                // than an empty string. discount is handled the same way further down.
                order.time = java.lang.String.valueOf(obj.optInt("time"));
                // optDouble yields NaN for a missing or non-numeric key, so deliveryFee and tip
                // can be NaN.
                order.deliveryFee = obj.optDouble("delivery_fee");
                order.orderDate = obj.optString("order_date");
                order.eta = obj.optString("eta");
                order.shortId = obj.optInt("short_id");

                obj.optString("u");
                obj.optString("customer_name");
                obj.optString("customer_phone");
                obj.optInt("due_timestamp");
                obj.optInt("app_id");
                obj.optBoolean("submit_now");
                order.asapLeadTime = obj.optInt("asap_lead_time");
                obj.optString("currency");
                obj.optInt("creation_timestamp");
                obj.optInt("submit_timestamp");
                obj.optInt("donation");


                //ADD ATTRIBUTES TO ORDER OBJ
                order.id = obj.optString("id");
                order.status = obj.optString("status");
                order.subtotal = obj.optString("subtotal");
                order.tax = obj.optString("tax");
                order.total = obj.optString("total_amount");
                obj.optString("orderref");
                order.timePlaced = obj.optString("submit_time");
                order.readyTime = obj.optString("readytime");
                obj.optString("vendorname");
                obj.optString("vendorextref");

                // type is read again further down to decide whether the top-level address fields
                // apply.
                order.type = obj.optString("type");

                order.customerHandoffCharge = obj.optLong("customerhandoffcharge");
                order.oloId = obj.optLong("oloid");
                order.vendorId = obj.optLong("vendorid");
                order.editable = obj.optBoolean("iseditable");

                order.discount = java.lang.String.valueOf(obj.optInt("discount"));
                order.tip = obj.optDouble("tip");

                obj.optString("name");
                obj.optString("value");

                JSONArray prods = obj.optJSONArray("products");
                List products = new ArrayList();
                if (prods != null) {
                    for (int x = 0; x < prods.length(); x++) {
                        // optJSONObject gives null for an element that is not an object, and that
                        // null is passed to parseItem as it is.
                        products.add(SyncManager.SyncRunnable.parseItem(prods.optJSONObject(x)));
                    }
                }

                JSONArray taxes = obj.optJSONArray("active_taxes");
                List<TaxInfo> taxInfos = new ArrayList<TaxInfo>();
                if (taxes != null) {
                    for (int x = 0; x < taxes.length(); x++)
                        taxInfos.add(TaxParser.parse(taxes.optJSONObject(x)));
                }
                // activeTaxes is always assigned, as an empty list when active_taxes is missing or
                // not an array.
                order.activeTaxes = taxInfos;

                JSONObject deliveryAdress = obj.optJSONObject("deliveryaddress");
                // isNull is true for both a missing key and a JSON null, so the nested address is
                // read only when a value is present.
                if (!obj.isNull("deliveryaddress")) {
                    order.building = deliveryAdress.optString("building");
                    deliveryAdress.optString("address2");
                    order.city = deliveryAdress.optString("city");
                    order.state = deliveryAdress.optString("state");
                    deliveryAdress.optString("id");
                    deliveryAdress.optString("phonenumber");
                    order.specialInstructions = deliveryAdress.optString("specialinstructions");
                    order.streetAddress = deliveryAdress.optString("streetaddress");
                    order.zipCode = deliveryAdress.optString("zipcode");
                }

                JSONArray rewards = obj.optJSONArray("rewards");
                List<SettingsRecord> rewardList = new ArrayList<SettingsRecord>();
                // rewards is assigned only when the array has elements. An empty or missing array
                // leaves order.rewards as Profile initialises it.
                if (rewards != null && rewards.length() > 0) {
                    for (int x = 0; x < rewards.length(); x++) {
                        rewardList.add(RewardParser.parse(rewards.optJSONObject(x)));
                    }
                    order.rewards = rewardList;
                }

                // Coupons follow the same rule: order.coupons is set only when active_coupons
                // holds at least one element.
                if (obj.has("active_coupons")) {
                    JSONArray c = obj.optJSONArray("active_coupons");
                    List<Discount> coupons = new ArrayList<Discount>();
                    if (c != null && c.length() > 0) {
                        for (int x = 0; x < c.length(); x++) {
                            JSONObject co = c.optJSONObject(x);
                            coupons.add(OrderParser3.RetryStep.parseDiscount(co));
                        }
                        order.coupons = coupons;
                    }
                }

                java.lang.String type = obj.optString("type");
                // The match ignores case, so "Delivery" also matches. These top-level values
                // overwrite streetAddress, city, state and zipCode from deliveryaddress, while
                // building and specialInstructions keep the nested values.
                if (type.equalsIgnoreCase("delivery")) {
                    order.streetAddress = obj.optString("address");
                    obj.optString("address2");
                    order.city = obj.optString("city");
                    order.state = obj.optString("state");
                    order.zipCode = obj.optString("zip");
                }

                JSONArray fields = null;
                try {
                    // getJSONArray throws when fields is missing or not an array. The catch then
                    // supplies an empty array, so the else branch stores an empty list and
                    // order.fields is never left null.
                    fields = obj.getJSONArray("fields");
                } catch (JSONException e) {
                    fields = new JSONArray();
                }
                if (fields != null && fields.length() > 0) {
                    JsonMapper gson = new JsonMapper();
                    // The anonymous TypeToken subclass captures ArrayList<NameValuePair> so that
                    // the mapper can rebuild typed NameValuePair objects from the array's JSON
                    // text.
                    Type listType = new TypeToken<ArrayList<NameValuePair>>() {
                    }.type;
                    java.lang.String jsonString = fields.toString();
                    ArrayList<NameValuePair> readArray = jsonString == null ? null : (ArrayList<NameValuePair>) gson.fromJson(new StringReader(jsonString), listType);
                    order.fields = readArray;

                } else {
                    order.fields = new ArrayList<NameValuePair>();
                }

                if (obj.has("card")) {
                    try {
                        // card is taken with optString and parsed again. This works whether card
                        // is a nested object or a JSON string, because optString returns an
                        // object's JSON text. Malformed text prints its JSONException, and parsing
                        // carries on.
                        JSONObject cardjson = new JSONObject(obj.optString("card"));
                        cardjson.optString("type");
                        cardjson.optString("digits");
                        cardjson.optString("month");
                        cardjson.optString("year");
                        cardjson.optString("zip");
                        cardjson.optString("token_type");
                        cardjson.optString("token");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            } else {
                //ADD ATTRIBUTES TO ORDER OBJ
                order.id = obj.optString("id");
                order.status = obj.optString("status");
                order.subtotal = obj.optString("subtotal");
                // The non-OPENDINING payload names its totals differently: salestax, total and
                // timeplaced instead of tax, total_amount and submit_time.
                order.tax = obj.optString("salestax");
                order.total = obj.optString("total");
                obj.optString("orderref");
                order.timePlaced = obj.optString("timeplaced");
                order.readyTime = obj.optString("readytime");
                obj.optString("vendorname");
                obj.optString("vendorextref");

                order.deliveryMode = obj.optString("deliverymode");

                order.customerHandoffCharge = obj.optLong("customerhandoffcharge");
                order.oloId = obj.optLong("oloid");
                order.vendorId = obj.optLong("vendorid");
                order.editable = obj.optBoolean("iseditable");

                // Here discount is kept as the raw string, so a missing key gives "" rather than
                // "0".
                order.discount = (obj.optString("discount"));

                JSONArray prods = obj.optJSONArray("products");
                List products = new ArrayList();
                if (prods != null) {
                    for (int x = 0; x < prods.length(); x++) {
                        products.add(SyncManager.SyncRunnable.parseItem(prods.optJSONObject(x)));
                    }
                }


                JSONObject deliveryAdress = obj.optJSONObject("deliveryaddress");
                if (!obj.isNull("deliveryaddress")) {
                    order.building = deliveryAdress.optString("building");
                    deliveryAdress.optString("address2");
                    order.city = deliveryAdress.optString("city");
                    order.state = deliveryAdress.optString("state");
                    deliveryAdress.optString("id");
                    deliveryAdress.optString("phonenumber");
                    order.specialInstructions = deliveryAdress.optString("specialinstructions");
                    order.streetAddress = deliveryAdress.optString("streetaddress");
                    order.zipCode = deliveryAdress.optString("zipcode");
                }

                // totalfees defaults to 0, so totalFees becomes "0.0" when the key is absent; a
                // value of 2.5 becomes "2.5".
                double fees = obj.optDouble("totalfees", 0d);
                order.timeMode = obj.optString("timemode", "");
                order.totalFees = java.lang.String.valueOf(fees);
                order.arrivalStatus = (obj.optString("arrivalstatus"));
            }

            return order;
        } catch (Throwable t) {
            // rethrow never returns normally. Writing throw in front of it lets the method end
            // here without a return value.
            throw rethrow(t);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and performs no check, so the original throwable, checked or
        // not, propagates unchanged without being declared.
        throw (T) thrown;
    }
}
