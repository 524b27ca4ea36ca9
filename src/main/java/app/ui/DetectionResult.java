/*
 * Pairs a sampled BitMatrix with the ResultPoints it was found from. parse separately maps a
 * token-response JSON object onto an AccessToken and returns null for a null object.
 */
package app.ui;

import org.json.JSONObject;

public class DetectionResult {
	public BitMatrix bits;
	public ResultPoint[] points;

	public DetectionResult(BitMatrix bits, ResultPoint[] points) {
		this.bits = bits;
		this.points = points;
	}

	public DetectionResult() { }

	public static AccessToken parse(JSONObject jsonObj) {
		if(jsonObj == null)
			return null;

		AccessToken accessToken = new AccessToken();
		accessToken.setAccessToken(JsonHelper.getString(jsonObj, "access_token"));
		accessToken.setTokenType(JsonHelper.getString(jsonObj, "token_type"));
		// Each key is copied through JsonHelper without checks, so whatever JsonHelper returns for
		// an absent key goes straight to the setter.
		accessToken.setExpiresIn(JsonHelper.getInt(jsonObj, "expires_in"));
		accessToken.setRefreshToken(JsonHelper.getString(jsonObj, "refresh_token"));
		accessToken.setScope(JsonHelper.getString(jsonObj, "scope"));
		accessToken.setUsername(JsonHelper.getString(jsonObj, "username"));
		accessToken.setPrintedCardNumber(JsonHelper.getString(jsonObj, "printedCardNumber"));
		return accessToken;
	}
}
