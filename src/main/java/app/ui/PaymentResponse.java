/*
 * JSON-mapped payment response with a result string and a list of payment methods, both null until
 * set.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class PaymentResponse implements Serializable {
    @JsonField(name = "paymentMethods")
    public List<CustomerCard> paymentMethods;
    @JsonField(name = "result")
    public java.lang.String result = null;

    public PaymentResponse() {
        this.paymentMethods = null;
    }
}
