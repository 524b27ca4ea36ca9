/*
 * Wraps one PaymentProfile under the FieldName "payment_method"; toString prints it reflectively.
 */
package app.ui;

public class PaymentRequest {

    @FieldName("payment_method")
    public PaymentProfile paymentMethod;

    @Override
    public String toString() {
        return new ReflectionPrinter().print(this, getClass());
    }
}
