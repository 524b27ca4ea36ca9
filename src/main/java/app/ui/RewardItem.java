package app.ui;

import android.graphics.Bitmap;

/**
 * One reward of the user's wallet or of the rewards catalogue. WalletEntry.parse fills a wallet
 * entry's walletCode, name, balance and shortName, which the point-balance screen and its list
 * read (and set selected); the catalogue reads id, points, expiryDays, description, image and type.
 */
public class RewardItem {
    public long walletCode;
    public String name;
    public double balance;
    public String shortName;
    public boolean selected;
    public long id;
    public String points;
    public Integer expiryDays;
    public String description;
    public Bitmap image;
    public String type;
}
