/*
 * Serializable record with public fields and no methods, covering account settings followed by a
 * reward as the ordering and rewards screens read it. Other code fills and reads the fields
 * directly.
 */
package app.ui;

import java.io.Serializable;

public class SettingsRecord implements Serializable {
    public long quota;
    public long userId;
    public long lastLogin;
    public long maxItems;
    public long expiresAt;
    /**
     * Account text fields, null until assigned.
     */
    public String email, phone, name, language, token, timezone, theme, secret,  currency, sessionId,
            region, bio, location, avatarUrl;
    public double  score;
    public double   rating;
    public boolean  enabled, active, notifications, darkMode;

    // A reward as the ordering and rewards screens read it (RewardParser, the reward pickers).
    public long id;
    public long rewardId;
    public long membershipId;
    public String reference;
    public String key;
    public String code;
    public String label;
    public String title;
    public String description;
    public String offerLabel;
    public String expiry;
    public String expirationDate;
    public String externalReference;
    public String finePrint;
    public String imageUrl;
    public String categories;
    public String items;
    public String type;
    public String validMinutes;
    public String vendorRefs;
    public String rewardValue;
    public String selectedKey;
    public String basketRewardId;
    /**
     * Amounts and quantities use mixed types: amount and quantityAvailable are doubles, value and
     * quantityApplied are longs, and the counts below are ints.
     */
    public double amount;
    public long value;
    public long quantityApplied;
    public double quantityAvailable;
    public int quantityRedeemed;
    public int quantity;
    public int points;
    /**
     * Primitive fields from here down start at zero or false until filled.
     */
    public int order;
    public boolean applied;
    public boolean appliedToBasket;
    public boolean availableOffline;
    public boolean availableOnline;
    public boolean checked;
    public boolean isDefault;
    public boolean selected;
}
