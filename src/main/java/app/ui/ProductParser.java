package app.ui;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the products of a menu category (SyncManager.parseCategory) and the product lines of a
 * basket or an order (OrderParser3.Dispatcher.parsePayload).
 */
public final class ProductParser {
    private ProductParser() {
    }

    /**
     * A product of a category: its id and name, and the url of its image whose group is imageType
     * (ignoring case), else of its last image, else its "imagefilename".
     */
    public static CategoryItem parse(JSONObject json, String imageType) {
        CategoryItem product = new CategoryItem();
        product.id = json.optString("id");
        product.name = json.optString("name");
        product.image = json.optString("imagefilename");
        JSONArray images = json.optJSONArray("images");
        if (images != null && images.length() > 0) {
            DownloadItem chosen = OrderParser3.EventLoader.parseImage(images.optJSONObject(images.length() - 1));
            for (int i = 0; i < images.length(); i++) {
                DownloadItem image = OrderParser3.EventLoader.parseImage(images.optJSONObject(i));
                if (!TextUtils.isEmpty(imageType) && imageType.equalsIgnoreCase(image.groupName)) {
                    chosen = image;
                    break;
                }
            }
            product.image = chosen.url;
        }
        return product;
    }

    /** A product line of a basket or an order. */
    public static final class Line {
        private Line() {
        }

        /**
         * The line's own id, its product's id and name, how many, the unit and line cost as text
         * and the special instructions; a missing key gives an empty string or 0.
         */
        public static ResultPayload parse(JSONObject json) {
            ResultPayload line = new ResultPayload();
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
