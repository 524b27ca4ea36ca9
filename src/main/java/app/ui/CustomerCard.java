/*
 * Carries one customer card record: JSON-mapped card, billing, shipping and account fields, plus
 * fields without JsonName that the screens use. Most fields are boxed or Object, so null marks a
 * value that was not sent. toString prints every field through ObjectPrinter. With no declared
 * serialVersionUID, Java computes one from the class shape, so adding or removing fields changes
 * it.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class CustomerCard implements Serializable
{
    /**
     * Has no JsonName, unlike most fields, and holds the nested card details as a CardDetails
     * object.
     */
    public CardDetails details;

    @JsonName(value = "nickname")
    public String nickname;
    @JsonName(value = "card_type")
    public String cardType;
    /**
     * month and year use the keys "month" and "year"; expirationMonth and expirationYear below are
     * separate fields under camel-case keys.
     */
    @JsonName(value = "month")
    public Integer month;
    public String remark;
    @JsonName(value = "year")
    public Integer year;
    @JsonName(value = "first_six_digits")
    String firstSixDigits;
    @JsonName(value = "fingerprint")
    String fingerprint;
    @JsonName(value = "last_four_digits")
    public String lastFourDigits;
    @JsonName(value = "full_name")
    public String fullName;
    @JsonName(value = "token")
    public String token;
    /**
     * Untyped, so whatever the JSON holds under "data" is kept as it comes.
     */
    @JsonName(value = "data")
    Object data;
    @JsonName(value = "test")
    Boolean test;
    @JsonName(value = "callback_url")
    Object callbackUrl;
    @JsonName(value = "number")
    String number;
    @JsonName(value = "first_name")
    public String firstName;
    @JsonName(value = "address1")
    String address1;
    @JsonName(value = "address2")
    public String address2;
    @JsonName(value = "city")
    public String city;
    @JsonName(value = "state")
    public String state;
    @JsonName(value = "shipping_address1")
    Object shippingAddress1;
    @JsonName(value = "type")
    public String type;
    @JsonName(value = "company")
    Object company;
    @JsonName(value = "phone_number")
    public String phoneNumber;
    @JsonName(value = "shipping_phone_number")
    Object shippingPhoneNumber;
    @JsonName(value = "shipping_city")
    Object shippingCity;
    @JsonName(value = "shipping_address2")
    Object shippingAddress2;
    @JsonName(value = "shipping_state")
    Object shippingState;
    @JsonName(value = "shipping_zip")
    Object shippingZip;
    @JsonName(value = "shipping_country")
    Object shippingCountry;
    @JsonName(value = "created_at")
    String createdAt;
    @JsonName(value = "updated_at")
    String updatedAt;
    @JsonName(value = "payment_method_type")
    String paymentMethodType;
    @JsonName(value = "eligible_for_card_updater")
    Boolean eligibleForCardUpdater;
    /**
     * The "metadata" key is kept as an Element, not mapped to typed fields.
     */
    @JsonName(value = "metadata")
    Element metadata;
    @JsonName(value = "verification_value")
    String verificationValue;
    @JsonName(value = "storage_state")
    String storageState;
    /**
     * Starts as null, not as an empty list, so callers must check for null before iterating.
     */
    @JsonName(value = "errors")
    List<Object> errors = null;
    @JsonName(value = "zip")
    public Object zip;
    @JsonName(value = "tokenLastFour")
    public String tokenLastFour;
    @JsonName(value = "lastFour")
    public String lastFour;
    @JsonName(value = "country")
    public String country;
    @JsonName(value = "expirationYear")
    public Integer expirationYear;
    /**
     * The field cardType is under "card_type", while this field is under "cardType", so the two
     * keys fill different fields.
     */
    @JsonName(value = "cardType")
    public String cardTypeLabel;
    /**
     * Also starts as null rather than empty.
     */
    @JsonName(value = "defaultUsages")
    List<String> defaultUsages = null;
    @JsonName(value = "paymentTokenType")
    public String paymentTokenType;
    @JsonName(value = "expirationMonth")
    public Integer expirationMonth;
    @JsonName(value = "last_name")
    public String lastName;
    @JsonName(value = "email")
    public String email;
    /**
     * memo and remark have no JsonName.
     */
    public String memo;
    @JsonName(value = "subscription")
    public Boolean subscription;
    @JsonName(value = "savedCardCode")
    public String savedCardCode;

    @Override
    public String toString()
    {
        // Prints the object's own class through ObjectPrinter, so a subclass prints as the
        // subclass.
        return new ObjectPrinter().print(this, getClass());
    }

    // Set and read by the ordering, payment and subscription screens.
    public String address;
    public String cardId;
    public String cardNumber;
    public String cardToken;
    public String countryIso;
    public String holderName;
    /**
     * Primitive boolean, so it starts false and cannot be null, unlike the boxed Booleans above.
     */
    public boolean isDefault;
    public String name;
    public String zipCode;
}
