/*
 * An address record in which each field carries a FieldName annotation whose value matches the
 * field's own name; address2, phone and address1 are package-private, so only code in app.ui sets
 * them directly.
 */
package app.ui;

public class AddressInfo {
    @FieldName(value = "address2")
    String address2;

    @FieldName(value = "country")
    public String country;

    @FieldName(value = "postalCode")
    public String postalCode;

    @FieldName(value = "street")
    public String street;

    @FieldName(value = "stateProvince")
    public String stateProvince;

    @FieldName(value = "city")
    public String city;

    @FieldName(value = "phone")
    String phone;

    @FieldName(value = "address1")
    String address1;

    @Override
    public String toString() {
        // Passes getClass() rather than AddressInfo.class, so a subclass is printed by its own
        // runtime class.
        return new ReflectionPrinter().print(this, getClass());
    }
}
