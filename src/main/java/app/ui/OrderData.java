/*
 * Mutable holder for one order's fields, each annotated with its JSON key; OrderDataTypeAdapter
 * builds it from JSON and writes it back out.
 */
package app.ui;

public final class OrderData {
    @SerializedName(value = "customer_state")
    public java.lang.String customerState;

    @SerializedName(value = "eta_at")
    public java.lang.String etaAt;

    @SerializedName(value = "order_id")
    public int orderId;

    @SerializedName(value = "message_source")
    public java.lang.String messageSource;

    @SerializedName(value = "order_state")
    public java.lang.String orderState;
}
