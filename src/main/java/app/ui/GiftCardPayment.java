package app.ui;

import java.io.Serializable;

/**
 * The gift card payment of an order: its card, handed from the payment choice through the phone
 * number screen to the payment screen as the "GiftCardInfo" extra.
 */
final class GiftCardPayment {

    /** The gift card paid with; the screens hand it on as it came. */
    static final class GiftCardInfo implements Serializable {
    }
}
