package com.google.android.material.floatingactionbutton;

import java.util.Date;

/**
 * A short card number that stands for a card at one location until it expires: the short number
 * (RemoteActionCompatParcelizer) and its expiry time (MediaBrowserCompat$CustomActionResultReceiver),
 * as the card store keeps them (the card number and location code it is made with are not kept).
 */
public class FloatingActionButton$1 {
    public final String RemoteActionCompatParcelizer;
    public final Date MediaBrowserCompat$CustomActionResultReceiver;

    public FloatingActionButton$1(int id, String cardNumber, String locationCode, String shortCardNumber, Date expiration) {
        this.RemoteActionCompatParcelizer = shortCardNumber;
        this.MediaBrowserCompat$CustomActionResultReceiver = expiration;
    }
}
