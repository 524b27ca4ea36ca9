/*
 * Turns a JSON array of provider groups, each with a "restaurants" array, into a flat list of
 * Transaction entries, one per orderable channel. Each restaurant is parsed with its group's
 * "apiProviderType" through StoreJsonParser.parse, and the resulting service channels decide how
 * many entries it produces under four boolean app resources. Both static fields are replaced on
 * every call, and the returned list is the new static one.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public final class RestaurantOptionsBuilder {
    /**
     * Holds the most recently created entry; each new entry is assigned here before being added.
     */
    private static Transaction transaction = new Transaction();
    private static List<Transaction> transactions = new ArrayList();

    public static List<Transaction> build(JSONArray jSONArray) {
        boolean nativeOloEnabled;
        boolean monkeyMediaEnabled;
        boolean takeoutEnabled;
        boolean cateringEnabled;
        // The four feature flags are read from app resources on every call.
        nativeOloEnabled = ShopApplication.getAppContext().getResources().getBoolean(R.bool.is_native_olo_enabled);
        monkeyMediaEnabled = ShopApplication.getAppContext().getResources().getBoolean(R.bool.is_monkey_media_enabled);
        takeoutEnabled = ShopApplication.getAppContext().getResources().getBoolean(R.bool.is_monkey_media_takeout_enabled);
        cateringEnabled = ShopApplication.getAppContext().getResources().getBoolean(R.bool.is_monkey_media_catering_enabled);
        // A fresh list, so a list returned by an earlier call is not modified later.
        transactions = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject optJSONObject = jSONArray.optJSONObject(i);
            // Entries that are not JSON objects are skipped, as are groups without a non-empty
            // "restaurants" array.
            if (optJSONObject != null) {
                JSONArray optJSONArray = optJSONObject.optJSONArray("restaurants");
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                        JSONObject optJSONObject2 = optJSONArray.optJSONObject(i2);
                        // The provider type comes from the enclosing group, so every restaurant in
                        // it shares the same value.
                        String optString = optJSONObject.optString("apiProviderType");
                        RecordData2 recordData = StoreJsonParser.parse(optString, optJSONObject2);
                        // A restaurant with no channels yields a single fixed "Takeout" entry with
                        // no directions, and only when native ordering is enabled.
                        if (recordData.serviceChannels == null || recordData.serviceChannels.size() <= 0) {
                            if (nativeOloEnabled) {
                                transaction = new Transaction();
                                Transaction current = transaction;
                                current.apiProviderType = optString;
                                current.title = "Takeout";
                                current.record = recordData;
                                transactions.add(current);
                            }
                        } else {
                            for (Directions directions : recordData.serviceChannels) {
                                // With the monkey media flag off, no channel produces an entry.
                                if (!monkeyMediaEnabled) {
                                    continue;
                                } else if (monkeyMediaEnabled && takeoutEnabled && directions.serviceChannelName.equalsIgnoreCase("Takeout")) {
                                    transaction = new Transaction();
                                    Transaction transaction2 = transaction;
                                    transaction2.apiProviderType = optString;
                                    transaction2.title = directions.serviceChannelName;
                                    transaction2.record = recordData;
                                    transaction2.directions = directions;
                                    transactions.add(transaction2);
                                } else if (monkeyMediaEnabled && cateringEnabled && directions.serviceChannelName.equalsIgnoreCase("Catering")) {
                                    transaction = new Transaction();
                                    Transaction transaction3 = transaction;
                                    transaction3.apiProviderType = optString;
                                    transaction3.title = directions.serviceChannelName;
                                    transaction3.record = recordData;
                                    transaction3.directions = directions;
                                    transactions.add(transaction3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // An empty input array returns an empty list.
        return transactions;
    }
}
