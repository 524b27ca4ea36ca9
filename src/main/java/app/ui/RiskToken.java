package app.ui;

import org.json.JSONObject;

/**
 * The bot-defence risk token that RiskTokenStore keeps as JSON under "risk_token" (nothing reads the
 * JSON back from it).
 */
public final class RiskToken {
    private RiskToken() {
    }

    public static RiskToken fromJson(JSONObject json) {
        return new RiskToken();
    }
}
