package app.ui;

import java.io.Serializable;

/**
 * Unset fields stay 0, 0.0, false or null; no constructor fills them.
 */
public class SettingsRecord implements Serializable {
    public long quota;
    public long userId;
    public long lastLogin;
    public long maxItems;
    public long expiresAt;
    public String email, phone, name, language, token, timezone, theme, secret,  currency, sessionId,
            region, bio, location, avatarUrl;
    public double  score;
    public double   rating;
    public boolean  enabled, active, notifications, darkMode;
}
