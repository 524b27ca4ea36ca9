/*
 * Parses a loyalty-card JSON object into an ApiResponse and, as an InstanceFactory, hands back one
 * fixed object on every create call.
 */
package app.ui;

import org.json.JSONObject;

public final class CardParser implements InstanceFactory {
    private Object value;

    public CardParser() {
    }

    /**
     * Takes sessionId and token from the top level, builds error from the nested Error object's ID
     * and Message, and wraps the nested DisplayCard's Token in a TokenHolder.
     */
    public static ApiResponse parse(JSONObject jsonObject) {
        ApiResponse modifiersResponse = new ApiResponse();
        JsonHelper.INSTANCE.getString(jsonObject, "LoyaltyCardNumber");
        JsonHelper.INSTANCE.getString(jsonObject, "MerchantID");
        modifiersResponse.sessionId = JsonHelper.INSTANCE.getLong(jsonObject, "SessionID").longValue();
        modifiersResponse.token = JsonHelper.INSTANCE.getString(jsonObject, "Token");
        JSONObject optJSONObject = jsonObject.optJSONObject("Error");
        final int errorId = JsonHelper.INSTANCE.getInt(optJSONObject, "ID");
        modifiersResponse.error = new ApiError(errorId, JsonHelper.INSTANCE.getString(optJSONObject, "Message"));
        JSONObject displayCardObject = jsonObject.optJSONObject("DisplayCard");
        JsonHelper.INSTANCE.getInt(displayCardObject, "BarCodeFormat");
        JsonHelper.INSTANCE.getString(displayCardObject, "CardNumber");
        TokenHolder tokenHolder = new TokenHolder(JsonHelper.INSTANCE.getString(displayCardObject, "Token"));
        modifiersResponse.displayCard = tokenHolder;
        return modifiersResponse;
    }

    public CardParser(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(ComponentLookup lookup) {
        return value;
    }
}
