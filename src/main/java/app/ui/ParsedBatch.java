package app.ui;

import org.json.JSONArray;

public final class ParsedBatch {
    public String name;
    public boolean flag;
    public JSONArray items;
    
    /**
     * Leaves name and items null and flag false until they are assigned.
     */
    public ParsedBatch() {
    }

    public ParsedBatch(String name, boolean flag, JSONArray items) {
        this.name = name;
        this.flag = flag;
        this.items = items;
    }
}
