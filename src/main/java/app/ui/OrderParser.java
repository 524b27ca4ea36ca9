/*
 * Converts an order JSON object into an Order2, and also wraps a Context with permission, package
 * and calling-app lookups. parseOrder first reads a backend value through reflection. If that
 * value is ActivityState.OrderingProvider.OPENDINING, it reads snake_case keys such as
 * total_amount and items. Otherwise it reads lowercase keys such as deliveryaddress, products and
 * readytime. Nested entries go to SyncManager.SyncRunnable.parseItem, RewardParser.parse,
 * OrderParser3.RetryStep.parseDiscount and TaxParser.parse. The instance methods read the context
 * field, which only the one-argument constructor sets.
 */
package app.ui;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrderParser {
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException
            sneakyThrow(
            Throwable e)
            throws T {
        // The cast to T is unchecked and erased, so e leaves unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(e), so the compiler treats that branch
        // as ending.
        throw (T) e;
    }

    /**
     * Read by every instance method below; it stays null after the no-argument constructor.
     */
    public Context context;

    public OrderParser() {

    }

    /**
     * Builds a fresh Order2 on each call from a non-null json. Keys absent from the chosen layout
     * leave their fields at Order2's defaults, and missing string keys become empty strings
     * through optString.
     */
    public static Order2 parseOrder(JSONObject json) {
        try {
            Order2 order;
            order = new Order2();
            Object backend;
            // Calls into a class resolved at runtime; the second call yields the active backend.
            try {
                ((Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16), (int) ((SystemClock.uptimeMillis() > 0 ? 1 : (SystemClock.uptimeMillis() == 0 ? 0 : -1)) + 16), (int) ((ViewConfiguration.getLongPressTimeout() >> 16) + 5))).getMethod("read", new Class[0]).invoke(null, new Object[0]);
                // The first call's result is discarded. Only this value is compared, by identity,
                // against ActivityState.OrderingProvider.OPENDINING.
                backend = ((Class) ReflectionLoader.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0), (int) (17 - (ViewConfiguration.getJumpTapTimeout() >> 16)), (int) (5 - Color.argb(0, 0, 0, 0)))).getMethod("write", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                // Method.invoke wraps what the called method throws in InvocationTargetException,
                // so its cause is rethrown to surface the original exception; failures with no
                // cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This is a reference comparison, so only that exact constant selects the snake_case
            // layout; null or any other value takes the lowercase layout.
            if (backend == ActivityState.OrderingProvider.OPENDINING) {
                order.restaurantId = json.optString("restaurant");
                order.id = json.optString("id");
                order.restaurantName = json.optString("name");
                order.status = json.optString("status");
                order.subtotal = json.optString("subtotal");
                order.deliveryMode = json.optString("type");
                order.tax = json.optString("tax");
                order.timePlaced = json.optString("submit_time");
                // total_amount falls back to 0 when missing or not numeric, while tip and
                // delivery_fee below have no fallback and become NaN in that case.
                order.total = json.optDouble("total_amount", 0);
                order.shortId = json.optString("short_id");
                // Either key selects the scheduled form and both keys are read, so a response with
                // only eta gets an empty orderDate. With neither key, orderDate takes submit_time
                // and asapLeadTime is filled instead of readyTime.
                if (json.has("eta") || json.has("order_date")) {
                    order.readyTime = json.optString("eta");
                    order.orderDate = json.optString("order_date");
                } else {
                    order.asapLeadTime = json.optString("asap_lead_time");
                    order.orderDate = json.optString("submit_time");
                }
                order.city = json.optString("address2");
                json.optString("id");
                json.optString("phonenumber");
                order.specialInstructions = json.optString("specialinstructions");
                order.streetAddress = json.optString("address");
                order.zipCode = json.optString("zip");
                order.tip = json.optDouble("tip");
                order.deliveryFee = json.optDouble("delivery_fee");
                order.pxStoreCode = json.optString("px_store_code");
                // In this branch items always ends as a list, empty when the key is missing; an
                // entry that is not an object reaches parseItem as null.
                JSONArray itemArray = json.optJSONArray("items");
                ArrayList itemList = new ArrayList();
                if (itemArray != null) {
                    for (int i = 0; i < itemArray.length(); i++) {
                        itemList.add(SyncManager.SyncRunnable.parseItem(itemArray.optJSONObject(i)));
                    }
                }
                order.hasFeedback = json.optJSONObject("feedback") != null;
                order.items = itemList;
                JSONArray rewardArray = json.optJSONArray("rewards");
                List rewardList = new ArrayList();
                // rewards is assigned only for a non-empty array, so an empty or missing array
                // leaves the field at its default rather than an empty list. active_coupons below
                // follows the same rule.
                if (rewardArray != null && rewardArray.length() > 0) {
                    for (int i = 0; i < rewardArray.length(); i++) {
                        rewardList.add(RewardParser.parse(rewardArray.optJSONObject(i)));
                    }
                    order.rewards = rewardList;
                }
                if (json.has("active_coupons")) {
                    JSONArray couponArray = json.optJSONArray("active_coupons");
                    ArrayList couponList = new ArrayList();
                    if (couponArray != null && couponArray.length() > 0) {
                        for (int i = 0; i < couponArray.length(); i++) {
                            couponList.add(OrderParser3.RetryStep.parseDiscount(couponArray.optJSONObject(i)));
                        }
                        order.activeCoupons = couponList;
                    }
                }
                JSONArray fieldArray;
                // getJSONArray throws when fields is missing or not an array; the empty fallback
                // turns that case into an empty list below instead of failing the parse.
                try {
                    fieldArray = json.getJSONArray("fields");
                } catch (JSONException e) {
                    fieldArray = new JSONArray();
                }
                if (fieldArray == null || fieldArray.length() <= 0) {
                    order.fields = new ArrayList();
                } else {
                    JsonMapper jsonMapper = new JsonMapper();
                    // The anonymous subclass keeps the full generic type ArrayList<NameValuePair>
                    // in its class signature, which a plain class literal cannot express.
                    Type type = new TypeToken<ArrayList<NameValuePair>>() {
                    }.type;
                    String fieldJson = fieldArray.toString();
                    // Non-empty fields are turned back into text so that jsonMapper can build
                    // NameValuePair objects; if toString yields null, fields becomes null rather
                    // than an empty list.
                    order.fields = (ArrayList) (fieldJson != null ? jsonMapper.fromJson(new StringReader(fieldJson), type) : null);
                }
                JSONArray comboArray = json.optJSONArray("combos");
                if (comboArray != null && comboArray.length() > 0) {
                    List comboList = new ArrayList();
                    for (int i = 0; i < comboArray.length(); i++) {
                        // Each combos entry must be an object, because optJSONObject returns null
                        // otherwise and the reads below would abort the whole parse.
                        JSONObject comboJson = comboArray.optJSONObject(i);
                        NameInfo nameInfo = new NameInfo();
                        nameInfo.id = comboJson.optString("id");
                        nameInfo.comboItemId = comboJson.optString("combo_item_id");
                        nameInfo.name = comboJson.optString("name");
                        comboList.add(nameInfo);
                    }
                    order.combos = comboList;
                }
                order.favorite = json.optBoolean("favorite");
            } else {
                // The lowercase layout fills many of the same fields from differently named keys,
                // for example tax from salestax and restaurantId from vendorid.
                order.arrivalStatus = json.optString("arrivalstatus");
                json.optString("billingaccountid");
                json.optString("billingaccountids");
                order.customerHandoffCharge = json.optString("customerhandoffcharge");
                JSONArray customFieldArray = json.optJSONArray("customfields");
                new ArrayList();
                if (customFieldArray != null && customFieldArray.length() > 0) {
                    for (int i = 0; i < customFieldArray.length(); i++) {
                    }
                }
                JSONObject deliveryAddress = json.optJSONObject("deliveryaddress");
                // isNull is true both for a missing key and for an explicit JSON null, so
                // building, city, streetAddress and zipCode are copied only when deliveryaddress
                // has a value.
                if (!json.isNull("deliveryaddress")) {
                    order.building = deliveryAddress.optString("building");
                    order.city = deliveryAddress.optString("city");
                    deliveryAddress.optString("id");
                    deliveryAddress.optString("phonenumber");
                    order.specialInstructions = deliveryAddress.optString("specialinstructions");
                    order.streetAddress = deliveryAddress.optString("streetaddress");
                    order.zipCode = deliveryAddress.optString("zipcode");
                }
                order.deliveryMode = json.optString("deliverymode");
                order.discount = json.optString("discount");
                JSONArray discountArray = json.optJSONArray("discounts");
                List discountList = new ArrayList();
                if (discountArray != null && discountArray.length() > 0) {
                    for (int i = 0; i < discountArray.length(); i++) {
                        JSONObject discountJson = discountArray.optJSONObject(i);
                        DiscountInfo discountSerializable = new DiscountInfo();
                        discountJson.optString("code");
                        discountJson.optString("description");
                        discountJson.optDouble("amount");
                        discountJson.optDouble("price");
                        discountList.add(discountSerializable);
                    }
                }
                json.optBoolean("hasolopass");
                order.id = json.optString("id");
                json.optBoolean("iseditable");
                json.optString("mode");
                order.externalOrderId = json.optString("oloid");
                order.orderRef = json.optString("orderref");
                json.optString("posreferenceresponse");
                JSONArray productArray = json.optJSONArray("products");
                ArrayList productList = new ArrayList();
                // Products fill the same items field that the other layout fills from items, so
                // callers read line items from one place for either backend.
                if (productArray != null) {
                    for (int i = 0; i < productArray.length(); i++) {
                        productList.add(SyncManager.SyncRunnable.parseItem(productArray.optJSONObject(i)));
                    }
                }
                order.items = productList;
                order.readyTime = json.optString("readytime");
                order.tax = json.optString("salestax");
                order.status = json.optString("status");
                order.subtotal = json.optString("subtotal");
                JSONArray taxArray = json.optJSONArray("taxes");
                List taxList = new ArrayList();
                if (taxArray != null) {
                    for (int i = 0; i < taxArray.length(); i++) {
                        taxList.add(TaxParser.parse(taxArray.optJSONObject(i)));
                    }
                }
                json.optString("timemode");
                order.timePlaced = json.optString("timeplaced");
                order.total = json.optDouble("total", 0);
                order.vendorExtRef = json.optString("vendorextref");
                order.restaurantId = json.optString("vendorid");
                order.restaurantName = json.optString("vendorname");
                // Stored as the text of a double: 2.5 becomes "2.5", and a missing totalfees
                // becomes "0.0" rather than an empty string.
                order.totalFees = String.valueOf(json.optDouble("totalfees", 0.0d));
            }
            return order;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public OrderParser(Context context) {
        this.context = context;
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED; during an incoming binder
     * call the caller is checked, otherwise this app.
     */
    public final int checkPermission(String permission) {
        return this.context.checkCallingOrSelfPermission(permission);
    }

    public final ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
        // The ApplicationInfo is resolved with flags 0 before the label lookup, so an unknown
        // package fails there with NameNotFoundException.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public final PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        // When the caller's uid is this process's own uid, which is also the case outside any
        // binder call, the check goes to InstantAppChecker with this app's context.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppChecker.isInstantApp(this.context);
        }
        boolean isOreoOrLater = Build.VERSION.SDK_INT >= 26;
        // PackageManager.isInstantApp(String) exists only from API 26. On older releases, or when
        // the uid has no package name, the caller counts as not an instant app.
        if (isOreoOrLater) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    public final boolean isPackageUidMatch(int uid, String packageName) {
        boolean isKitKatOrLater = Build.VERSION.SDK_INT >= 19;
        if (isKitKatOrLater) {
            // checkPackage throws SecurityException when packageName does not belong to uid, so
            // reaching the return means they match.
            try {
                ((AppOpsManager) this.context.getSystemService("appops")).checkPackage(uid, packageName);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        } else {
            // Before API 19 the uid's packages are compared by name: for a uid owning a and b,
            // passing b returns true, and a null name or a null list returns false.
            String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(uid);
            if (!(packageName == null || packagesForUid == null)) {
                for (String candidate : packagesForUid) {
                    if (packageName.equals(candidate)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
