/*
 * Captures List<SaleGroup> so payment JSON parses into a typed list.
 */
package app.ui;

import java.util.List;

final class PaymentListTypeToken extends TypeCapture<List<SaleGroup>> {
}
