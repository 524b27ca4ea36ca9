package app.ui;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads one line of an open check into the kind of row the check list draws: an ordered item
 * ("item": its line with modifiers and discounts), a product with its check items ("product"),
 * a discount ("discount"), a payment made ("payment") or a service charge ("serviceCharge").
 */
final class PreferenceStore2 {
    private PreferenceStore2() {
    }

    static OrderBundle2 parseItem(JSONObject json) {
        OrderBundle2 row = new OrderBundle2();
        if (json == null) {
            return row;
        }
        if (json.optJSONObject("item") != null) {
            row.checkItem = new CheckItem();
            row.checkItem.detail = line(json.optJSONObject("item"));
        } else if (json.optJSONObject("product") != null) {
            JSONObject product = json.optJSONObject("product");
            row.productSelection = new ProductSelection();
            row.productSelection.item = line(product);
            JSONArray items = product.optJSONArray("items");
            if (items != null) {
                row.productSelection.checkItems = new ArrayList<>();
                for (int i = 0; i < items.length(); i++) {
                    CheckItem item = new CheckItem();
                    item.detail = line(items.optJSONObject(i));
                    row.productSelection.checkItems.add(item);
                }
            }
        } else if (json.optJSONObject("discount") != null) {
            row.addressWrapper = new AddressWrapper();
            row.addressWrapper.address = amount(json.optJSONObject("discount"));
        } else if (json.optJSONObject("payment") != null) {
            JSONObject payment = json.optJSONObject("payment");
            row.accountKey = new AccountKey();
            row.accountKey.name = payment.optString("name");
            row.accountKey.amount = payment.optString("amount");
        } else if (json.optJSONObject("serviceCharge") != null) {
            row.sessionHolder = new SessionHolder();
            row.sessionHolder.address = amount(json.optJSONObject("serviceCharge"));
        }
        return row;
    }

    private static CheckItem.Line line(JSONObject json) {
        CheckItem.Line line = new CheckItem.Line();
        if (json == null) {
            return line;
        }
        line.name = json.optString("name");
        line.amount = json.optString("amount", "0.00");
        JSONArray modifiers = json.optJSONArray("modifiers");
        if (modifiers != null) {
            line.modifiers = new ArrayList<>();
            for (int i = 0; i < modifiers.length(); i++) {
                JSONObject m = modifiers.optJSONObject(i);
                Modifier modifier = new Modifier();
                modifier.name = m == null ? "" : m.optString("name");
                modifier.price = m == null ? "0.00" : m.optString("price", "0.00");
                line.modifiers.add(modifier);
            }
        }
        JSONArray discounts = json.optJSONArray("discounts");
        if (discounts != null) {
            List<AddressInfo2> subItems = new ArrayList<>();
            for (int i = 0; i < discounts.length(); i++) {
                subItems.add(amount(discounts.optJSONObject(i)));
            }
            line.subItems = subItems;
        }
        return line;
    }

    // A named amount: a discount or charge with its name and price.
    private static AddressInfo2 amount(JSONObject json) {
        AddressInfo2 amount = new AddressInfo2();
        amount.name = json == null ? "" : json.optString("name");
        amount.price = amount.amount = json == null ? "0.00" : json.optString("price", "0.00");
        return amount;
    }
}
