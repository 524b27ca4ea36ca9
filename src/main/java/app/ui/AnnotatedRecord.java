/*
 * Data record whose fields map to snake_case keys through SerializedKey, e.g. createdAt to
 * created_at. The Boolean fields are boxed, so they can hold null as well as true or false.
 */
package app.ui;

public class AnnotatedRecord {
    @SerializedKey(name = "created_at")
    String createdAt;
    @SerializedKey(name = "message")
    String message;
    @SerializedKey(name = "message_key")
    String messageKey;
    @SerializedKey(name = "payment_method")
    public CustomerCard paymentMethod;
    @SerializedKey(name = "retained")
    Boolean retained;
    @SerializedKey(name = "state")
    String state;
    @SerializedKey(name = "succeeded")
    Boolean succeeded;
    @SerializedKey(name = "token")
    String token;
    @SerializedKey(name = "transaction_type")
    String transactionType;
    @SerializedKey(name = "updated_at")
    String updatedAt;

    @Override
    public String toString() {
        // Passes the runtime class, so a subclass instance is described as its own type.
        return new ObjectDescriber().describe(this, getClass());
    }
}
