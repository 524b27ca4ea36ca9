/*
 * A contact's phone, last and first name and email, each tagged with a FieldName equal to its own
 * name; toString prints it reflectively.
 */
package app.ui;

public class ContactInfo {
    @FieldName(value = "phone")
    public String phone;

    @FieldName(value = "lastName")
    public String lastName;

    @FieldName(value = "firstName")
    public String firstName;

    @FieldName(value = "email")
    public String email;

    @Override
    public String toString() {
        return new ReflectionPrinter().print(this, getClass());
    }
}
