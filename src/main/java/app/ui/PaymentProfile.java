/*
 * JSON-mapped payment profile binding the metadata, email and credit_card keys. toString hands
 * this object and its runtime class to ObjectDescriber.
 */
package app.ui;

public class PaymentProfile {
    @JsonField(name="metadata")
    public Element metadata;

    @JsonField(name="email")
    public java.lang.String email;

    @JsonField(name="credit_card")
    public CardInfo creditCard;

    @Override
    public java.lang.String toString() {
        return new ObjectDescriber().describe(this, getClass());
    }
}
