/*
 * Mutable record of one person: an id, three name parts, an Address, email, phone, notes and an
 * integer age. The full constructor fills every field, while the empty one leaves the references
 * null and age at 0.
 */
package app.ui;

public final class PersonProfile{
    public String id;
    public String firstName;
    public String middleName;
    public String lastName;
    public Address address;
    public String email;
    public String phone;
    public String notes;
    public int age;

    public PersonProfile(String id, String firstName, String middleName, String lastName, Address address, String email, String phone, String notes, int age) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.address = address;
        this.email = email;
        this.phone = phone;
        this.notes = notes;
        this.age = age;

    }
    public PersonProfile() {

    }
}
