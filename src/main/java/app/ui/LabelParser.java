package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads one label of a menu item ("menuitemlabels": name, code and its images) into an ImageSet; the
 * images are read as the item's own images are (OrderParser3.EventLoader.parseImage).
 */
public final class LabelParser {
    public static final LabelParser INSTANCE = new LabelParser();

    private LabelParser() {
    }

    public ImageSet parse(JSONObject json) {
        ImageSet label = new ImageSet();
        label.name = json.optString("name");
        label.code = json.optString("code");
        List<DownloadItem> images = new ArrayList<DownloadItem>();
        JSONArray array = json.optJSONArray("images");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                images.add(OrderParser3.EventLoader.parseImage(array.optJSONObject(i)));
            }
        }
        label.images = images;
        return label;
    }
}
