package app.ui;

/**
 * The screen that lists delivery addresses and order types; the address rows and the order-type
 * list report the user's choices to it.
 */
public interface AddressActionListener {
    void deleteAddress(String addressId);

    void editAddress(String address, ArticleRecord record);

    void selectAddress(ArticleRecord record);

    void onOrderTypeSelected(String orderType, boolean curbsideAvailable);
}
