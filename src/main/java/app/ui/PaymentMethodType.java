package app.ui;

import java.io.Serializable;

/**
 * One of a program's payment method types, as its JSON lists them under "paymentMethodTypes".
 */
public final class PaymentMethodType implements Serializable {
}
