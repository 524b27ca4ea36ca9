/*
 * Plain user profile of ten string fields, each given by @Method a read name equal to its field
 * name, with a toString that prints them all.
 */
package app.ui;

public class UserModel {
    @Method(read = "city")
    public String city;
    @Method(read = "last")
    public String last;
    @Method(read = "phone")
    public String phone;
    @Method(read = "state")
    public String state;
    @Method(read = "userId")
    public String userId;
    @Method(read = "suite")
    public String suite;
    @Method(read = "zip")
    public String zip;
    @Method(read = "dateOfBirth")
    public String dateOfBirth;
    @Method(read = "first")
    public String first;
    @Method(read = "address")
    public String address;

    @Override
    public String toString() {
        return "GPMUserModel{" +
                "zip = '" + zip + '\'' +
                ",address = '" + address + '\'' +
                ",suite = '" + suite + '\'' +
                ",last = '" + last + '\'' +
                ",phone = '" + phone + '\'' +
                ",city = '" + city + '\'' +
                ",dateOfBirth = '" + dateOfBirth + '\'' +
                ",state = '" + state + '\'' +
                ",userId = '" + userId + '\'' +
                ",first = '" + first + '\'' +
                "}";
    }
}
