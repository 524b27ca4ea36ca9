package app.ui;

import org.json.JSONObject;

/**
 * Reads one tax of a basket or an order ("taxes", "active_taxes") into a TaxInfo, under the keys
 * that TaxInfo's fields name; a missing key gives an empty string.
 */
public final class TaxParser {
    private TaxParser() {
    }

    public static TaxInfo parse(JSONObject json) {
        TaxInfo tax = new TaxInfo();
        tax.taxId = json.optString("tax_id");
        tax.name = json.optString("name");
        tax.rate = json.optString("rate");
        tax.amount = json.optString("amount");
        tax.orderType = json.optString("order_type");
        return tax;
    }
}
