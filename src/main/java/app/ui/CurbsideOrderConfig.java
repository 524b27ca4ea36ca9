package app.ui;

import java.io.Serializable;

/**
 * How the place-order screen's curbside order is made (PaymentActivity2.getOrderConfig): the
 * delivery mode ("advance" for a later pickup, "asap"), the partner's id of the order, and for an
 * advance order its due time ("yyyyMMdd HH:mm"), which OrderPoller keeps.
 */
public final class CurbsideOrderConfig implements Serializable {
    public String deliveryMode;
    public String partnerId;
    public String tripCode;
}
