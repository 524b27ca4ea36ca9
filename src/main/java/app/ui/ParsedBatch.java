package app.ui;

import org.json.JSONArray;

public final class ParsedBatch {
    public String storeId;
    public boolean flag;
    public JSONArray optionsJson;
    
    /**
     * Leaves storeId and optionsJson null and flag false until they are assigned.
     */
    public ParsedBatch() {
    }

    public ParsedBatch(String name, boolean flag, JSONArray items) {
        this.storeId = name;
        this.flag = flag;
        this.optionsJson = items;
    }
}
