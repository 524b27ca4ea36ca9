/*
 * Serves as the continuation RequestCache.load attaches to each new request: applied to the
 * finished Future, it removes that Future's key from the cache under the cache's lock and passes
 * the Future through, so the next load for the same pair starts a new request. A static serializer
 * also turns an OrderRecord into a JSONObject, handing perks and external accounts to
 * DisconnectHandler.
 */
package app.ui;

import android.util.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Removes from cache when done
 */
public final class ProfileSerializer implements Transform {
    private RequestCache requestCache;
    /**
     * The (rsid, externalId) pair under which load stored the pending result.
     */
    private Pair key;

    public ProfileSerializer() {
    }

    ProfileSerializer(RequestCache requestCache, Pair key) {
        this.requestCache = requestCache;
        this.key = key;
    }

    @Override
    public final Object apply(Future in) {
        // Returns in unchanged; only the cache entry is removed.
        return requestCache.removeAndReturn(key, in);
    }

    public static JSONObject serialize(OrderRecord r) throws JSONException {
        JSONObject json = new JSONObject();
        // putOpt skips null values, so a null optIn, date or string field leaves its key out
        // rather than writing null.
        json.putOpt("optIn", r.optIn == null ? null : r.optIn.toString());
        json.putOpt("salutation", r.salutation);
        json.putOpt("firstName", r.firstName);
        json.putOpt("lastName", r.lastName);
        json.putOpt("companyName", r.companyName);
        json.putOpt("email", r.email);
        json.putOpt("address1", r.address1);
        json.putOpt("address2", r.address2);
        json.putOpt("city", r.city);
        json.putOpt("stateProvince", r.stateProvince);
        json.putOpt("phone", r.phone);
        json.putOpt("fax", r.fax);
        json.putOpt("mobilePhone", r.mobilePhone);
        json.putOpt("dateOfBirth", r.dateOfBirth == null ? null : r.dateOfBirth.toString());
        json.putOpt("anniversaryDate", r.anniversaryDate == null ? null : r.anniversaryDate.toString());
        json.putOpt("country", r.country);
        json.putOpt("passwordHintQuestion", r.passwordHintQuestion);
        json.putOpt("passwordHintAnswer", r.passwordHintAnswer);
        json.putOpt("custom1", r.custom1);
        json.putOpt("custom2", r.custom2);
        json.putOpt("custom3", r.custom3);
        json.putOpt("custom4", r.custom4);
        json.putOpt("custom5", r.custom5);
        json.putOpt("custom6", r.custom6);
        json.putOpt("username", r.username);
        json.putOpt("password", r.password);
        json.putOpt("customerNumber", r.customerNumber);
        // Lists are written only when non-null; an empty list still gives an empty array.
        if (r.perks != null) {
            JSONArray arr = new JSONArray();
            for (TimestampRecord perk : r.perks) {
                arr.put(DisconnectHandler.serializePerk(perk));
            }
            json.put("perks", arr);
        }
        if (r.externalAccounts != null) {
            JSONArray arr = new JSONArray();
            for (ContactRecord externalAccount : r.externalAccounts) {
                // A null integration on any account throws here, so no partial JSON is returned.
                arr.put(DisconnectHandler.serializeAccount(externalAccount));
            }
            json.put("externalAccounts", arr);
        }
        json.putOpt("printedCardNumber", r.printedCardNumber);
        json.putOpt("registrationCode", r.registrationCode);
        json.putOpt("externalAccountCode", r.externalAccountCode);
        json.putOpt("externalIdentifier", r.externalIdentifier);
        json.putOpt("externalAccessToken", r.externalAccessToken);
        return json;
    }
}
