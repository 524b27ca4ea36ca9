/*
 * Reports either a parsed JSON array together with its cached record, or a bare failure.
 */
package app.ui;

import org.json.JSONArray;

interface JsonResultCallback {
    void onSuccess(JSONArray array, CachedRecord record);

    void onFailure();
}
