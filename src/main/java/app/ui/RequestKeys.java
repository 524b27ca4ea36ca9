package app.ui;

/**
 * The request names behind key (65244, 12, 5) of ReflectionLoader: the name of the payment request
 * that the order screens send through OrderClient, and the name the menu screens give the menu.
 */
public final class RequestKeys {
    /** The order client's request for a payment session with a vendor. */
    public static final String MediaSessionCompat$Token = "payment_session";
    /** The menu's name in the menu screens. */
    public static final String setPresenter = "Menu";

    private RequestKeys() {
    }
}
