/*
 * Serializable record of a stored session: active and remember flags, an expiry time, a token, a
 * username and a settings list.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class SavedSession implements Serializable
{
    private static final long serialVersionUID = -2348485981972015742L;

    public boolean active;
    public long expiresAt;
    public boolean remember;

    public String token;
    public String username;

    public List<SettingsRecord2> settings;
}
