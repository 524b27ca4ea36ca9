package app.ui;

import org.json.JSONObject;

/**
 * Reads an open check's totals (subtotal, tax, tip, service fee, discount; amounts as text) into
 * the totals record that the check screen shows; null for null input.
 */
final class TotalsParser {
    private TotalsParser() {
    }

    static UserProfile2 parseTotals(JSONObject json) {
        if (json == null) {
            return null;
        }
        UserProfile2 totals = new UserProfile2();
        totals.subtotal = totals.subTotal = json.optString("subtotal", "");
        totals.subtotalText = json.optString("subtotalText", totals.subtotal);
        totals.tax = json.optString("tax", "");
        totals.tip = json.optString("tip", "");
        totals.fee = json.optString("fee", "");
        totals.discount = json.optString("discount", "");
        return totals;
    }
}
