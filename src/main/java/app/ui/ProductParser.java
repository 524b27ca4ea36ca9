package app.ui;

import org.json.JSONObject;

/**
 * Reads the product lines of a basket or an order (OrderParser3.Dispatcher.parsePayload).
 */
public final class ProductParser {
    private ProductParser() {
    }

    /** A product line of a basket or an order. */
    public static final class Line {
        private Line() {
        }

        /**
         * The line's own id, its product's id and name, how many, the unit and line cost as text
         * and the special instructions, and its options (choices: name, quantity, cost as the price that
         * OrderContentsAdapter shows); a missing key gives an empty string or 0.
         */
        public static ResultPayload parse(JSONObject json) {
            ResultPayload line = new ResultPayload();
            org.json.JSONArray choices = json.optJSONArray("choices");
            line.modifiers = new java.util.ArrayList<>();
            for (int i = 0; choices != null && i < choices.length(); i++) {
                ElementNode option = new ElementNode();
                option.name = choices.optJSONObject(i).optString("name");
                option.quantity = choices.optJSONObject(i).optString("quantity");
                option.price = choices.optJSONObject(i).optString("cost");
                line.modifiers.add(option);
            }
            line.numericId = json.optLong("id");
            line.itemId = json.optString("productid");
            line.name = json.optString("name");
            line.quantity = json.optLong("quantity");
            line.basePrice = json.optString("basecost");
            line.price = json.optString("totalcost");
            line.specialInstructions = json.optString("specialinstructions");
            return line;
        }
    }
}
