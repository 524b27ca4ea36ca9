/*
 * Holds one payment card's fields under the JSON keys given by JsonName, covering both a token and
 * raw card data. toString prints the object through ObjectPrinter.
 */
package app.ui;

public class CardDetails
{
    @JsonName(value = "token")
    public String token;
    @JsonName(value = "nickname")
    public String nickname;
    @JsonName(value = "paymentMethodType")
    public String paymentMethodType;
    @JsonName(value = "tokenType")
    public String tokenType;
    /**
     * Boxed Boolean, so null (not sent) stays distinct from false.
     */
    @JsonName(value = "saveCard")
    public Boolean saveCard;
    /**
     * The raw card fields below are package-private, so only code in app.ui can read or set them
     * directly.
     */
    @JsonName(value = "cardNumber")
    String cardNumber;
    @JsonName(value = "expirationMonth")
    String expirationMonth;
    @JsonName(value = "expirationYear")
    String expirationYear;
    @JsonName(value = "cardholderName")
    String cardholderName;
    @JsonName(value = "cardType")
    String cardType;
    @JsonName(value = "cardSecurityCode")
    String cardSecurityCode;

    @Override
    public String toString()
    {
        return new ObjectPrinter().print(this, getClass());
    }
}
