package app.ui;

import java.util.List;

/** One gift-card line of a PaymentOrder, as GiftCardViewModel fills it and ListingAdapter reads and writes it. */
public class ListItem {
    public List<ProductItem2> items;
    public Integer lineNumber;
    public String productCode;
    public UserProfile recipient;
    public String message;
    public String recipientEmail;
    public String senderName;
}
