/*
 * Contract for objects that serialize themselves to JSON and can be reset.
 */
package app.ui;

import org.json.JSONObject;

public interface JsonSource {
    JSONObject toJson();
    void reset();
}
