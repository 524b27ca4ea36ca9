/*
 * Turns a PersonProfile into an org.json JSONObject.
 */
package app.ui;

import org.json.JSONObject;

public interface PersonProfileConverter {
    JSONObject toJson(PersonProfile personProfile);
}
