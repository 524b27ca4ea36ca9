package com.google.android.material.floatingactionbutton;

import java.util.Date;

/**
 * A short card number that stands for a card at one location until it expires: the card number,
 * the location code, the short number (RemoteActionCompatParcelizer) and its expiry time
 * (MediaBrowserCompat$CustomActionResultReceiver), as the card store keeps them.
 */
public class FloatingActionButton$1 {
    public final int id;
    public final String cardNumber;
    public final String locationCode;
    public final String RemoteActionCompatParcelizer;
    public final Date MediaBrowserCompat$CustomActionResultReceiver;

    public FloatingActionButton$1(int id, String cardNumber, String locationCode, String shortCardNumber, Date expiration) {
        this.id = id;
        this.cardNumber = cardNumber;
        this.locationCode = locationCode;
        this.RemoteActionCompatParcelizer = shortCardNumber;
        this.MediaBrowserCompat$CustomActionResultReceiver = expiration;
    }
}
