package app.ui;

import java.io.Serializable;

/**
 * A serializable token paired with a numeric timestamp.
 */
public final class TokenRecord
implements Serializable {

	private static final long serialVersionUID = 3298976584335869147L;

	public long timestamp;
	public String token;
	public TokenStore2.TokenParam param;
	/** A chosen answer of a survey question, as the survey screen sends it: the option's code and value. */
	public long code;
	public String value;

	public TokenRecord() {
	}

	// A bot-defence token read from a captcha answer: its kind, its value, and when it runs out
	// (its time to live in seconds from now); the flag and the last field are not kept.
	public TokenRecord(TokenStore2.TokenParam param, String token, int ttl, boolean flag, int maxAge) {
		this.param = param;
		this.token = token;
		this.timestamp = System.currentTimeMillis() + ttl * 1000L;
	}

}
