package app.ui;

import org.json.JSONObject;

/**
 * The bot-defence risk token that RiskTokenStore keeps as JSON under "risk_token".
 */
public final class RiskToken {
    public final JSONObject json;

    private RiskToken(JSONObject json) {
        this.json = json;
    }

    public static RiskToken fromJson(JSONObject json) {
        return new RiskToken(json);
    }
}
