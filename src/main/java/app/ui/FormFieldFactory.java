/*
 * Builds typed form-field objects from JSON and separately supplies a lazily cached user-agent
 * string. parseItem first fills a BaseItem with the common keys and then picks a subtype by
 * "type": "entry" gives an ExtendedItem, "selection" a LinedItem with its option lines, and
 * "multi-selection" a DetailedItem built on that LinedItem. Other types come back as the plain
 * BaseItem. get() looks up the user agent once per instance and then returns the stored result.
 */
package app.ui;

import android.content.Context;

import java.util.AbstractCollection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FormFieldFactory implements ValueProvider {
    private Context context;
    private boolean initialized;
    private String cachedValue;

    public static BaseItem parseItem(JSONObject json) throws JSONException {
        BaseItem item = new BaseItem();
        item.field = JsonHelper.optString(json, "field");
        item.label = JsonHelper.optString(json, "label");
        // required is tri-state: null when json is null or the key is absent, otherwise the parsed
        // boolean.
        item.required = json == null || json.opt("required") == null ? null : json.optBoolean("required");
        item.type = JsonHelper.optString(json, "type");
        Number minLength = JsonHelper.optNumber(json, "minLength") ;
        Number maxLength = JsonHelper.optNumber(json, "maxLength") ;
        Number minSelect = JsonHelper.optNumber(json, "minSelect") ;
        Number maxSelect = JsonHelper.optNumber(json, "maxSelect") ;
        BaseItem itemImpl1;
        if (item.type.equals("entry")) {
            itemImpl1 = new ExtendedItem(item);
            JsonHelper.optString(json, "pattern");
            if (minLength != null && minLength.longValue() != 0) {
                JsonHelper.optNumber(json, "minLength");
            }
            // A missing or zero maxLength leaves the item's maxLength at its default.
            if (maxLength != null && maxLength.longValue() != 0) {
                ((ExtendedItem)itemImpl1).maxLength = JsonHelper.optNumber(json, "maxLength");
            }
            // Any field named "password", in any case, gets a complexity rule from the
            // "complexity" object when present, otherwise from null, together with minLength in
            // both cases.
            if (item.field.equalsIgnoreCase("password")) {
                JSONObject passwordJson = json.optJSONObject("complexity");
                if (passwordJson != null) {
                    ((ExtendedItem)itemImpl1).complexity = PasswordComplexity.create(json.getJSONObject("complexity"), JsonHelper.optNumber(json, "minLength") );
                } else {
                    ((ExtendedItem)itemImpl1).complexity = PasswordComplexity.create(null, JsonHelper.optNumber(json, "minLength") );
                }
            }
        } else {
            // Types other than entry, selection and multi-selection skip all subtype parsing.
            if (!item.type.equalsIgnoreCase("selection") && !item.type.equalsIgnoreCase("multi-selection")) {
                return item;
            }
            itemImpl1 = new LinedItem(item);
            JSONArray jsonArray = json.optJSONArray("values");
            // An absent or empty "values" array leaves options null rather than an empty array.
            if (jsonArray != null && jsonArray.length() != 0) {
                AbstractCollection options = new ArrayList();
                for (int i = 0; i < jsonArray.length(); ++i) {
                    // getJSONObject throws JSONException if an element is not an object, which
                    // aborts the whole parse.
                    JSONObject optionJson = jsonArray.getJSONObject(i);
                    Line line = new Line();
                    line.code = JsonHelper.optString(optionJson, "code");
                    line.label = JsonHelper.optString(optionJson, "label");
                    options.add(line);
                }
                ((LinedItem)itemImpl1).options = (Line[])options.toArray(new Line[options.size()]);
            } else {
                ((LinedItem)itemImpl1).options = null;
            }
            if (item.type.equalsIgnoreCase("multi-selection")) {
                // DetailedItem is built from the LinedItem, so a multi-selection keeps the options
                // parsed above.
                itemImpl1 = new DetailedItem((LinedItem)itemImpl1);
                if (maxSelect != null && maxSelect.longValue() != 0) {
                    JsonHelper.optNumber(json, "maxSelect");
                }
                if (minSelect != null && minSelect.longValue() != 0) {
                    JsonHelper.optNumber(json, "minSelect");
                }
            }
        }

        return (BaseItem)itemImpl1;
    }

    public FormFieldFactory() {
    }

    public FormFieldFactory(Context context) {
        initialized = false;
        this.context = context;
    }

    @Override
    public final String get() {
        // A null result is cached as well, so getUserAgent is not called again for this instance.
        if (!initialized) {
            cachedValue = AppInfo.getUserAgent(context);
            initialized = true;
        }
        if (cachedValue != null) {
            return cachedValue;
        }
        return null;
    }
}
