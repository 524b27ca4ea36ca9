/*
 * Holds text settings for a form field plus catering order details. title through hint start null,
 * while prefix through footer start as empty strings, so code can use those without a null check.
 */
package app.ui;

public class TextFields {
    public String title;
    public String subtitle;
    public String description;
    public String label;
    public String hint;
    public String prefix = "";
    public String suffix = "";
    public String placeholder = "";
    public String errorText = "";
    public String helperText = "";
    public String counterText = "";
    public String prefixText = "";
    /**
     * Package-private, so only app.ui code can read it.
     */
    String secret = "";
    public String footer = "";
    /** The catering order details that the catering form saves and restores. */
    public String distributionType, storeId, numberOfGuests, pickupDate, pickupTime, deliveryDate,
            deliveryTime, addressLine1, addressLine2, city, state, postalCode, categoryName, serviceChannelId;
}
