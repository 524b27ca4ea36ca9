/*
 * Captures List<CustomerCard> as a type so billing JSON parses into that list.
 */
package app.ui;

import java.util.List;

final class BillingListTypeToken extends TypeCapture<List<CustomerCard>> {
}
