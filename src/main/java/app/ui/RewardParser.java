/*
 * Maps one reward JSON object to a SettingsRecord, reading one of two key layouts chosen by a
 * backend value obtained through reflection. With ActivityState.OrderingProvider.OPENDINING it
 * reads snake_case keys such as quantity_discounted. With any other value it reads lowercase keys
 * and then copies some of them into alias fields. OrderParser.parseOrder calls parse for each
 * entry of an order's rewards array.
 */
package app.ui;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class RewardParser {
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        // The erased cast leaves e unchanged; callers write throw sneakyThrow(e) so the branch
        // ends for the compiler.
        throw (T) e;
    }

    public MenuInflaterProvider menuInflater;

    public RewardParser() {
    }

    public static SettingsRecord parse(JSONObject json) {
        try {
            Object backend;
            SettingsRecord settingsRecord = new SettingsRecord();
            // Calls into a class resolved at runtime; the second call yields the active backend.
            try {
                ((Class) ReflectionLoader.loadClass((char) Color.blue(0), (int) (17 + ExpandableListView.getPackedPositionType(0)), (int) (KeyEvent.normalizeMetaState(0) + 5))).getMethod("read", new Class[0]).invoke(null, new Object[0]);
                backend = ((Class) ReflectionLoader.loadClass((char) TextUtils.indexOf("", "", 0, 0), (int) (18 - (ViewConfiguration.getGlobalActionKeyTimeout() > 0 ? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : -1))), (int) (5 - (Process.myTid() >> 22)))).getMethod("write", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                // Rethrowing the cause of an InvocationTargetException lets callers see what the
                // reflected method itself threw.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            // Reference comparison: only that exact constant selects the snake_case keys, and null
            // or any other value uses the lowercase ones.
            if (backend == ActivityState.OrderingProvider.OPENDINING) {
                settingsRecord.rewardId = json.optLong("id");
                // amount is read twice: value truncates it to a long and the later line keeps the
                // double, so 2.75 gives value 2 and amount 2.75.
                settingsRecord.value = json.optLong("amount");
                settingsRecord.quantityApplied = json.optLong("quantity_discounted");
                settingsRecord.quantityRedeemed = json.optInt("quantity_redeemed");
                settingsRecord.label = json.optString("name");
                settingsRecord.key = json.optString("key");
                settingsRecord.amount = json.optDouble("amount");
            } else {
                // Missing booleans read as false, missing longs as 0 and missing strings as empty
                // strings.
                settingsRecord.applied = json.optBoolean("applied");
                settingsRecord.availableOffline = json.optBoolean("availableoffline");
                settingsRecord.availableOnline = json.optBoolean("availableonline");
                settingsRecord.categories = json.optString("categories");
                settingsRecord.description = json.optString("description");
                settingsRecord.expirationDate = json.optString("expirationdate");
                settingsRecord.externalReference = json.optString("externalreference");
                settingsRecord.finePrint = json.optString("fineprint");
                settingsRecord.imageUrl = json.optString("imageurl");
                settingsRecord.items = json.optString("items");
                settingsRecord.label = json.optString("label");
                settingsRecord.membershipId = json.optLong("membershipid");
                settingsRecord.quantityApplied = json.optLong("quantityapplied");
                // optDouble has no fallback here, so a missing quantityavailable gives NaN.
                settingsRecord.quantityAvailable = json.optDouble("quantityavailable");
                settingsRecord.reference = json.optString("reference");
                settingsRecord.rewardId = json.optLong("rewardid");
                settingsRecord.type = json.optString("type");
                settingsRecord.validMinutes = json.optString("validminutes");
                settingsRecord.value = json.optLong("value");
                settingsRecord.vendorRefs = json.optString("vendorrefs");
                // The rewards screen's list reads the reward under these names.
                settingsRecord.id = settingsRecord.rewardId;
                settingsRecord.title = settingsRecord.label;
                // In this layout amount comes from quantityavailable. The int casts below turn NaN
                // into points 0 and 2.9 into 2, and a rewardId outside int range wraps into a
                // different order value.
                settingsRecord.amount = settingsRecord.quantityAvailable;
                // The basket's reward picker keeps a reward by its points and lists it by its order.
                settingsRecord.points = (int) settingsRecord.quantityAvailable; settingsRecord.order = (int) settingsRecord.rewardId;
            }

            return settingsRecord;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }



    /**
     * A null provider throws NullPointerException, so any instance built this way has a non-null
     * menuInflater.
     */
    public RewardParser(MenuInflaterProvider provider) {
        if (provider != null) {
            this.menuInflater = provider;
            return;
        }
        throw new NullPointerException("null reference");
    }
}
