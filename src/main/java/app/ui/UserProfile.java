package app.ui;

public class UserProfile
{
    @JsonKey(name = "firstName")
    public String firstName;
    @JsonKey(name = "lastName")
    public String lastName;
    @JsonKey(name = "phone")
    public String phone;
    @JsonKey(name = "email")
    public String email;
    /** The gift card's recipient: the whole name and address as the sender gives them. */
    @JsonKey(name = "name")
    public String name;
    @JsonKey(name = "address")
    public String address;

    @Override
    public String toString() {
        // getClass() passes the runtime type, so a subclass is printed with its own class.
        return new ReflectionPrinter().print(this, getClass());
    }
}
