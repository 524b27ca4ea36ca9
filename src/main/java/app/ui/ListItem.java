package app.ui;

/** One gift-card line of a PaymentOrder, as GiftCardViewModel fills it and ListingAdapter reads and writes it. */
public class ListItem {
    public int lineNumber;
    public String productCode;
    public UserProfile recipient;
    public String message;
    public String recipientEmail;
    public String senderName;
}
