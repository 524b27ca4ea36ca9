/*
 * Card data together with billing and shipping address fields. The FieldName values are snake_case
 * strings such as "verification_value" or "shipping_zip", while the Java names are camelCase, so
 * the two must not be assumed to match. brand, securityCode and the trailing group from address on
 * carry no annotation at all. toString hands the object and its runtime class to a
 * ReflectionPrinter.
 */
package app.ui;

public class CardInfo {

    @FieldName("verification_value")
    public String verificationValue;

    @FieldName("number")
    public String number;

    @FieldName("first_name")
    public String firstName;

    @FieldName("last_name")
    public String lastName;

    @FieldName("year")
    public String year;

    @FieldName("month")
    public String month;

    @FieldName("phone_number")
    public String phoneNumber;

    @FieldName("zip")
    public String zip;

    @FieldName("address1")
    public String address1;

    @FieldName("address2")
    public String address2;

    @FieldName("city")
    public String city;

    @FieldName("state")
    public String state;

    @FieldName("country")
    public String country;

    /**
     * Unlike the fields above, brand and securityCode carry no FieldName annotation.
     */
    public String brand;

    public String securityCode;

    /**
     * The shipping fields and company are package-private, so only code in app.ui can assign them
     * directly.
     */
    @FieldName("shipping_city")
    String shippingCity;

    @FieldName(value = "company")
    String company;

    @FieldName(value = "shipping_state")
    String shippingState;

    @FieldName(value = "shipping_zip")
    String shippingZip;

    @FieldName(value = "shipping_phone_number")
    String shippingPhoneNumber;

    @FieldName(value = "shipping_country")
    String shippingCountry;

    @FieldName(value = "shipping_address1")
    String shippingAddress1;

    @FieldName(value = "shipping_address2")
    String shippingAddress2;

    @Override
    public String toString() {
        return new ReflectionPrinter().print(this, getClass());
    }

    // Set and read by the ordering, payment and subscription screens.
    public String address;
    public String addressTwo;
    public String cardNumber;
    public String countryCode;
    public String cvv;
    public String expiryMonth;
    public String expiryYear;
    public String postalCode;
}
