package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

@RunWith(RobolectricTestRunner.class)
public class EGiftCardPaymentActivityTest {
    Application app = RuntimeEnvironment.getApplication();

    /** The cards' delivery date, kept a few days on from today so that the picker (today to a year on) offers it. */
    static final java.time.LocalDate DELIVERY = java.time.LocalDate.now().plusDays(4);
    static final String SHOWN = DELIVERY.format(java.time.format.DateTimeFormatter.ofPattern("MMMM dd, yyyy", java.util.Locale.US));

    EGiftCardPaymentActivity openWithTwoCards() {
        return paymentWithTwoCards().get();
    }

    /** The payment screen on the two cards, shown, its controller kept to leave and come back. */
    org.robolectric.android.controller.ActivityController<EGiftCardPaymentActivity> paymentWithTwoCards() {
        ProductItem first = GiftCardViewModelTest.card("bob@example.com", 2, 1, null), second = GiftCardViewModelTest.card("cy@example.com", 1, 0, null);
        first.id = 1;
        first.prices.remove("100"); // three amounts, as the back end's classic card has (the second keeps four)
        second.id = 2;
        first.deliveryDate = second.deliveryDate = DELIVERY.toString();
        second.otherPriceEnabled = true; // a product that takes an amount of the buyer's own (customerPriceEnabled), as the personalize step keeps it
        second.minPrice = "5"; // and its range (priceRangeLow, priceRangeHigh), which the edit screen's Other checks the amount against
        second.maxPrice = "100";
        second.message = "Enjoy"; // the card's message, as the personalize step keeps it
        second.cards.get(0).description = "A birthday card with balloons"; // its design's description
        AppUtils.IconCompatParcelizer(app, "EGiftCardSelectedItems", new JsonConverter().convert(Arrays.asList(first, second), java.util.List.class));
        AppUtils.MediaBrowserCompat$SearchResultReceiver = null; // no alert left by an earlier test (a pick closes the alert on screen)
        return Robolectric.buildActivity(EGiftCardPaymentActivity.class, new Intent(app, EGiftCardPaymentActivity.class)).setup().visible();
    }

    void tapInRow(EGiftCardPaymentActivity screen, int row, int icon) {
        RecyclerView cards = screen.findViewById(R.id.egiftPaymentCards);
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 2000);
        Finger.tap(cards, cards.getChildAt(row).findViewById(icon)); // as a finger taps it
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_yes_btn).performClick();
    }

    /** The second card edited again on return to payment: its rows laid out anew, its edit icon tapped and confirmed. */
    EGiftCardEditActivity editAgain(EGiftCardPaymentActivity screen) {
        RecyclerView cards = screen.findViewById(R.id.egiftPaymentCards);
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 2000);
        cards.getChildAt(1).findViewById(R.id.eGiftEditIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_yes_btn).performClick();
        return Robolectric.buildActivity(EGiftCardEditActivity.class, shadowOf(screen).getNextStartedActivity()).setup().visible().get();
    }

    @Test
    public void editingACardOpensTheEditScreenOnIt() {
        EGiftCardPaymentActivity screen = openWithTwoCards();
        tapInRow(screen, 0, R.id.eGiftEditIcon);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EGiftCardEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bob@example.com", ((ProductItem) next.getParcelableExtra("EGiftCard")).recipientEmail);
        EGiftCardEditActivity edit = Robolectric.buildActivity(EGiftCardEditActivity.class, next).setup().get();
        assertFalse(edit.findViewById(R.id.price_other).isShown()); // this card takes no amount of the buyer's own
        String amounts = "";
        for (int id : new int[]{R.id.price_initial, R.id.price_middle, R.id.price_final}) { // each amount tapped is the one the card takes
            edit.findViewById(id).performClick();
            amounts += ((TextView) edit.findViewById(id)).getText() + "=" + edit.giftCardItem.prices.get(edit.giftCardItem.selectedPriceIndex) + " ";
        }
        assertEquals("$10=10 $25=25 $50=50 ", amounts);
    }

    /** The edit screen hands its delivery date icon and optional message box to the reader's stops: the reader lands on each. */
    @Test
    public void theEditScreensDateIconAndMessageBoxAreEachAStopOfTheScreenReader() {
        EGiftCardPaymentActivity screen = openWithTwoCards();
        tapInRow(screen, 1, R.id.eGiftEditIcon);
        EGiftCardEditActivity edit = Robolectric.buildActivity(EGiftCardEditActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        for (int id : new int[]{R.id.deliver_Date_icon, R.id.rl_etMessageOptional}) {
            android.view.accessibility.AccessibilityNodeInfo node = edit.findViewById(id).createAccessibilityNodeInfo();
            assertTrue(node.isFocusable() || node.isScreenReaderFocusable());
        }
        assertTrue(((android.widget.ImageView) edit.findViewById(R.id.deliver_Date_icon)).getDrawable() != null); // a stop that shows
    }

    @Test
    public void anEditedCardIsWhatThePaymentScreenShowsOnReturn() {
        org.robolectric.android.controller.ActivityController<EGiftCardPaymentActivity> payment = paymentWithTwoCards();
        EGiftCardPaymentActivity screen = payment.get();
        tapInRow(screen, 1, R.id.eGiftEditIcon);
        EGiftCardEditActivity edit = Robolectric.buildActivity(EGiftCardEditActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView sender = edit.findViewById(R.id.etSendersName), recipient = edit.findViewById(R.id.etRecipientName), email = edit.findViewById(R.id.etRecipientEmail);
        assertEquals("Edit your e-gift card", edit.toolbarTitle.getText().toString());
        assertEquals("false true", edit.findViewById(R.id.base_header).isShown() + " " + edit.findViewById(R.id.base_home_button).isShown()); // Home in place of the side menu's header
        assertEquals("Selected card: Birthday 1", ((TextView) edit.findViewById(R.id.e_gift_title)).getText() + " " + ((TextView) edit.findViewById(R.id.quantity)).getText()); // the card and its count
        assertEquals("A birthday card with balloons", ((TextView) edit.findViewById(R.id.tvSelectedDesc)).getText().toString());
        assertEquals("Ann Bob cy@example.com", sender.getText() + " " + recipient.getText() + " " + email.getText()); // the card's names and address as kept
        assertEquals("5/150", ((TextView) edit.findViewById(R.id.messageTotalCount)).getText().toString()); // and its message, counted
        String amounts = "";
        for (int id : new int[]{R.id.price_initial, R.id.price_middle, R.id.price_final, R.id.price_other}) {
            amounts += ((TextView) edit.findViewById(id)).getText() + " ";
        }
        assertEquals("$10 $25 $100 Other ", amounts); // the card's first, middle and last amounts, and one of the buyer's own
        SoftKeyboard.type(email, "@"); // a second @: no longer an address
        assertFalse(edit.findViewById(R.id.nextBtn).isEnabled());
        for (TextView field : new TextView[]{sender, recipient, email}) {
            field.setText("");
        }
        SoftKeyboard.type(sender, "Pat");
        SoftKeyboard.pressActionKey(sender); // the keyboard's key puts no new line into a name or the address
        SoftKeyboard.type(recipient, "Dee");
        SoftKeyboard.pressActionKey(recipient);
        SoftKeyboard.type(email, "dee@");
        assertFalse(edit.findViewById(R.id.nextBtn).isEnabled()); // not yet an address
        SoftKeyboard.type(email, "example.com");
        assertTrue(edit.findViewById(R.id.nextBtn).isEnabled());
        SoftKeyboard.pressActionKey(email);
        for (TextView field : new TextView[]{sender, recipient}) { // a card with no sender's or no recipient's name: Update off, on again once typed
            String name = field.getText().toString();
            field.setText("");
            assertFalse(edit.findViewById(R.id.nextBtn).isEnabled());
            SoftKeyboard.type(field, name);
            assertTrue(edit.findViewById(R.id.nextBtn).isEnabled());
        }
        SoftKeyboard.type(edit.findViewById(R.id.etMessage), "!"); // the message added to
        // The amounts and the quantity row tapped as a finger would: each lies beside the one before, none on top of it.
        Finger.tapOnScreen(edit.findViewById(R.id.price_middle));
        assertEquals(((TextView) edit.findViewById(R.id.price_middle)).getText().toString(), "$" + edit.giftCardItem.prices.get(edit.giftCardItem.selectedPriceIndex));
        String counts = "";
        for (int id : new int[]{R.id.quantity_minus, R.id.quantity_plus, R.id.quantity_plus, R.id.quantity_minus}) { // none below 1
            Finger.tapOnScreen(edit.findViewById(id));
            counts += ((TextView) edit.findViewById(R.id.quantity)).getText();
        }
        assertEquals("1232", counts); // the count shown after each tap
        edit.findViewById(R.id.price_other).performClick(); // a custom amount, listed in dollars and cents (it showed 12.5)
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.customPrice)).setText("12.5");
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.apply).isEnabled()); // within the card's range
        ShadowDialog.getLatestDialog().findViewById(R.id.apply).performClick();
        edit.findViewById(R.id.nextBtn).performClick();
        assertTrue(edit.isFinishing()); // Update goes back to payment
        payment.pause().resume();
        assertTrue(((TextView) screen.findViewById(R.id.egiftPaymentSummary)).getText().toString().contains("2. Dee <dee@example.com>  2 x 12.50"));
        assertEquals("Pat " + DELIVERY + " Enjoy!", screen.eGiftCards.get(1).senderName + " " + screen.eGiftCards.get(1).deliveryDate + " " + screen.eGiftCards.get(1).message); // the date kept as it was, the message as typed
        EGiftCardEditActivity again = editAgain(screen);
        assertEquals("$12.50", ((TextView) again.findViewById(R.id.price_other)).getText().toString()); // Other shows its own amount
        again.findViewById(R.id.price_other).performClick();
        assertEquals("12.50", again.customPriceEdit.getText().toString()); // and its box opens on it
    }

    /** The edit screen's delivery date: a day picked in its popup and applied is the card's date back on payment. */
    @Test
    public void aDeliveryDatePickedOnTheEditScreenIsTheCardsDateOnPayment() {
        org.robolectric.android.controller.ActivityController<EGiftCardPaymentActivity> payment = paymentWithTwoCards();
        EGiftCardPaymentActivity screen = payment.get();
        tapInRow(screen, 1, R.id.eGiftEditIcon);
        EGiftCardEditActivity edit = Robolectric.buildActivity(EGiftCardEditActivity.class, shadowOf(screen).getNextStartedActivity()).setup().visible().get();
        assertEquals(SHOWN, ((TextView) edit.findViewById(R.id.deliver_Date)).getText().toString()); // the card's date
        Finger.tapOnScreen(edit.findViewById(R.id.deliver_Date_cl));
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        android.widget.DatePicker picker = EGiftCardEditActivity.getDatePicker(edit);
        java.util.function.Supplier<String> onPicker = () -> String.format("%d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
        String opened = onPicker.get();
        assertEquals(DELIVERY.toString(), opened); // the wheel opens on the card's date
        java.util.Calendar end = java.util.Calendar.getInstance();
        for (int year : new int[]{2000, 3000}) { // the days offered run from today to a year from now
            picker.updateDate(year, 0, 1);
            assertEquals(String.format("%tF", end), onPicker.get());
            end.add(java.util.Calendar.YEAR, 1);
        }
        popup.findViewById(R.id.datePickerAlertCancelTextView).performClick(); // cancelled: closed, the card's date kept
        assertEquals("false " + SHOWN, popup.isShowing() + " " + ((TextView) edit.findViewById(R.id.deliver_Date)).getText());
        Finger.tapOnScreen(edit.findViewById(R.id.deliver_Date_cl));
        assertEquals(opened, onPicker.get()); // opened again on the date shown, not on the day left on the wheel
        java.util.Calendar later = java.util.Calendar.getInstance();
        later.add(java.util.Calendar.DAY_OF_MONTH, 3);
        picker.updateDate(later.get(java.util.Calendar.YEAR), later.get(java.util.Calendar.MONTH), later.get(java.util.Calendar.DAY_OF_MONTH));
        popup.findViewById(R.id.datePickerAlertApplyTextView).performClick();
        assertFalse(popup.isShowing());
        assertEquals(new java.text.SimpleDateFormat("MMMM dd, yyyy").format(later.getTime()), ((TextView) edit.findViewById(R.id.deliver_Date)).getText().toString());
        edit.findViewById(R.id.nextBtn).performClick();
        payment.pause().resume();
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(later.getTime()), screen.eGiftCards.get(1).deliveryDate);
        EGiftCardEditActivity again = editAgain(screen); // a day turned to and cancelled: Update keeps the date shown
        Finger.tapOnScreen(again.findViewById(R.id.deliver_Date_cl));
        EGiftCardEditActivity.getDatePicker(again).updateDate(later.get(java.util.Calendar.YEAR) + 1, 0, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.datePickerAlertCancelTextView).performClick();
        Finger.tapOnScreen(again.findViewById(R.id.nextBtn));
        payment.pause().resume();
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(later.getTime()), screen.eGiftCards.get(1).deliveryDate);
    }

    /** A card kept with no delivery date, updated without opening the date popup: the edit goes back to payment, the card still dated as it was. */
    @Test
    public void aCardWithNoDeliveryDateIsUpdatedWithoutPickingOne() {
        org.robolectric.android.controller.ActivityController<EGiftCardPaymentActivity> payment = paymentWithTwoCards();
        EGiftCardPaymentActivity screen = payment.get();
        screen.eGiftCards.get(1).deliveryDate = null;
        tapInRow(screen, 1, R.id.eGiftEditIcon);
        EGiftCardEditActivity edit = Robolectric.buildActivity(EGiftCardEditActivity.class, shadowOf(screen).getNextStartedActivity()).setup().visible().get();
        SoftKeyboard.type(edit.findViewById(R.id.etRecipientName), "e");
        edit.findViewById(R.id.nextBtn).performClick();
        assertTrue(edit.isFinishing());
        payment.pause().resume();
        assertEquals("Bobe null", screen.eGiftCards.get(1).recipientName + " " + screen.eGiftCards.get(1).deliveryDate);
    }

    /** On a device whose language writes a decimal comma, a card with an amount of the buyer's own opens on the edit screen with that amount. */
    @Test
    public void aCardsOwnAmountOpensOnTheEditScreenWhereTheDecimalPointIsAComma() {
        EGiftCardPaymentActivity screen = openWithTwoCards();
        screen.eGiftCards.get(1).otherPrice = 12.5;
        java.util.Locale device = java.util.Locale.getDefault();
        try {
            java.util.Locale.setDefault(java.util.Locale.GERMANY);
            tapInRow(screen, 1, R.id.eGiftEditIcon);
            EGiftCardEditActivity edit = Robolectric.buildActivity(EGiftCardEditActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
            assertEquals("$12.50 12.5", ((TextView) edit.findViewById(R.id.price_other)).getText() + " " + edit.giftCardItem.otherPrice);
        } finally {
            java.util.Locale.setDefault(device);
        }
    }

    @Test
    public void anEditedCardsAmountTypedWithADecimalCommaIsAppliedAsDollarsAndCents() {
        EGiftCardPaymentActivity screen = openWithTwoCards();
        tapInRow(screen, 1, R.id.eGiftEditIcon);
        EGiftCardEditActivity edit = Robolectric.buildActivity(EGiftCardEditActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(edit.findViewById(R.id.price_other).isShown()); // the Other amount is offered for this card
        assertEquals("Choose an amount from $5 to $100", ((TextView) edit.findViewById(R.id.currency_desc_txt)).getText().toString()); // within its range
        edit.findViewById(R.id.price_other).performClick();
        android.app.Dialog box = ShadowDialog.getLatestDialog();
        box.findViewById(R.id.apply).performClick(); // nothing typed: the range is shown and the box stays
        assertEquals(android.view.View.VISIBLE, edit.fieldError.getVisibility());
        box.onBackPressed(); // only its own icons close it
        assertTrue(box.isShowing());
        for (String out : new String[]{"200", "4"}) { // the card allows 5 to 100
            edit.customPriceEdit.setText(out);
            assertFalse(box.findViewById(R.id.apply).isEnabled());
        }
        edit.customPriceEdit.setText(""); // cleared: Apply on again and the range hidden
        assertTrue(box.findViewById(R.id.apply).isEnabled());
        assertEquals(android.view.View.GONE, edit.fieldError.getVisibility());
        for (String end : new String[]{"5", "100"}) { // both ends allowed
            edit.customPriceEdit.setText(end);
            assertTrue(box.findViewById(R.id.apply).isEnabled());
        }
        edit.customPriceEdit.setText("");
        SoftKeyboard.type(edit.customPriceEdit, "12.505"); // typed: no more than cents
        assertEquals("12.50", edit.customPriceEdit.getText().toString());
        ((TextView) box.findViewById(R.id.customPrice)).setText("12,5"); // the field's filter takes a comma as the point
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.apply).isEnabled()); // read as 12.5, within the card's range
        ShadowDialog.getLatestDialog().findViewById(R.id.apply).performClick();
        assertEquals("$12.50", ((TextView) edit.findViewById(R.id.price_other)).getText().toString());
        for (int id : new int[]{R.id.price_initial, R.id.price_middle, R.id.price_final}) { // a listed amount picked after it drops the custom one
            edit.findViewById(id).performClick();
            assertEquals("Other " + ((TextView) edit.findViewById(id)).getText() + " null", ((TextView) edit.findViewById(R.id.price_other)).getText() + " $" + edit.giftCardItem.prices.get(edit.giftCardItem.selectedPriceIndex) + " " + edit.giftCardItem.otherPrice); // the card carries no custom amount on
            edit.findViewById(R.id.price_other).performClick();
            edit.customPriceEdit.setText("12.5");
            box.findViewById(R.id.apply).performClick();
        }
        edit.findViewById(R.id.price_initial).performClick();
        edit.findViewById(R.id.price_other).performClick(); // opened again on a listed amount: empty, so Apply shows the range
        box.findViewById(R.id.apply).performClick();
        box.findViewById(R.id.cancel).performClick(); // cancelled: the box closes and the listed amount stays chosen
        assertEquals("Other 0 false", ((TextView) edit.findViewById(R.id.price_other)).getText() + " " + edit.giftCardItem.selectedPriceIndex + " " + box.isShowing());
    }

    @Test
    public void anAmountAppliedOnAPhoneThatWritesADecimalCommaIsTheCardsAmount() {
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY); // the phone's language writes 12,50
        try {
            EGiftCardPaymentActivity screen = openWithTwoCards();
            tapInRow(screen, 1, R.id.eGiftEditIcon);
            EGiftCardEditActivity edit = Robolectric.buildActivity(EGiftCardEditActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
            edit.findViewById(R.id.price_other).performClick();
            edit.customPriceEdit.setText("12.5");
            ShadowDialog.getLatestDialog().findViewById(R.id.apply).performClick();
            assertEquals("$12.50 12.5", ((TextView) edit.findViewById(R.id.price_other)).getText() + " " + edit.giftCardItem.otherPrice);
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void aLoneCommaTypedAsTheEditedCardsAmountIsNoAmountYet() {
        EGiftCardPaymentActivity screen = openWithTwoCards();
        tapInRow(screen, 1, R.id.eGiftEditIcon);
        EGiftCardEditActivity edit = Robolectric.buildActivity(EGiftCardEditActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.price_other).performClick();
        SoftKeyboard.type(edit.customPriceEdit, ","); // the point's key, as the field takes it: no crash
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.apply).isEnabled()); // like a lone point: no amount yet, no range shown
        assertEquals(android.view.View.GONE, edit.fieldError.getVisibility());
    }

    /** Pay tapped, then the screen closed before the card is answered: the closed screen checks nothing out. */
    @Test
    public void aCardAnsweredAfterTheScreenIsClosedChecksNothingOut() throws Exception {
        OrderSummaryActivityTest form = new OrderSummaryActivityTest();
        form.start();
        try (AutoCloseable answer = server.Backend.hold("payment_pages", new java.util.concurrent.CountDownLatch(1))) {
            form.pay("bob@example.com");
            form.payment.onBackPressed();
            new android.app.Instrumentation().callActivityOnDestroy(form.payment);
        }
        server.Backend.settle();
        assertEquals(0, server.BackendServer.db().all("egift_orders").size());
    }

    @Test
    public void thePhoneIsFormattedAsItIsTyped() {
        EGiftCardPaymentActivity screen = openWithTwoCards();
        TextView phone = screen.findViewById(R.id.egiftBillingPhone);
        SoftKeyboard.type(phone, "5551234567");
        assertEquals("(555) 123-4567", phone.getText().toString());
    }

    @Test
    public void deletingACardRenumbersTheRest() {
        EGiftCardPaymentActivity screen = openWithTwoCards();
        tapInRow(screen, 0, R.id.eGiftDeleteIcon);
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // Yes closes the prompt
        assertEquals(1, screen.eGiftCards.size());
        assertEquals("cy@example.com", screen.eGiftCards.get(0).recipientEmail);
        assertEquals(1, screen.eGiftCards.get(0).id);
        // The last card deleted leaves none stored (not an empty list), so the gift card screens offer no Skip.
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tapOnScreen(((RecyclerView) screen.findViewById(R.id.egiftPaymentCards)).getChildAt(0).findViewById(R.id.eGiftDeleteIcon));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_yes_btn).performClick();
        assertEquals(0, screen.eGiftCards.size());
        assertNull(AppUtils.MediaBrowserCompat$ItemReceiver(app, "EGiftCardSelectedItems"));
    }

    @Test
    public void eachBillingRowIsLabelledWithItsOwnField() {
        EGiftCardPaymentActivity screen = openWithTwoCards();
        assertTrue(Colours.contrast((TextView) screen.findViewById(R.id.egiftPayButton)) >= 3); // Pay reads before anything is typed
        int[] fields = {R.id.egiftBillingAddress, R.id.egiftBillingStreet, R.id.egiftBillingCity, R.id.egiftBillingZip, R.id.egiftBillingState};
        String[] typed = {"1 Main St", "Apt 2", "Springfield", "62701", "IL"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) screen.findViewById(fields[i])).setText(typed[i]);
        }
        assertEquals(screen.getString(R.string.egift_card_payment_info_screen_city_placeholder) + " Springfield",
                String.valueOf(screen.findViewById(R.id.egiftCityRow).getContentDescription()));
        assertEquals(screen.getString(R.string.egift_card_payment_info_screen_zip_placeholder) + " 6 2 7 0 1",
                String.valueOf(screen.findViewById(R.id.egiftZipRow).getContentDescription()));
        assertEquals(screen.getString(R.string.egift_card_payment_info_screen_state_placeholder) + " IL",
                String.valueOf(screen.findViewById(R.id.egiftStateRow).getContentDescription()));
        assertEquals(screen.getString(R.string.egift_card_payment_info_screen_country_placeholder) + " " + java.util.Locale.getDefault().getCountry(),
                String.valueOf(screen.findViewById(R.id.egiftCountryRow).getContentDescription()));
        int[][] rows = {{R.id.egiftCardNumberRow, R.string.e_gift_card_payment_info_screen_card_number_place_holder}, // and the other rows, each by its own name
                {R.id.egiftFirstNameRow, R.string.egift_card_payment_info_screen_first_name_placeholder}, {R.id.egiftCvvRow, R.string.egift_card_payment_info_screen_cvv_placeholder},
                {R.id.egiftLastNameRow, R.string.egift_card_payment_info_screen_last_name_placeholder}, {R.id.egiftEmailRow, R.string.egift_card_payment_info_screen_email_address_placeholder},
                {R.id.egiftPhoneRow, R.string.egift_card_payment_info_screen_phone_number_placeholder}, {R.id.egiftAddressRow, R.string.egift_card_payment_info_screen_address_placeholder},
                {R.id.egiftStreetRow, R.string.egift_card_payment_info_screen_street_placeholder}};
        for (int[] row : rows) {
            assertTrue(String.valueOf(screen.findViewById(row[0]).getContentDescription()).startsWith(screen.getString(row[1])));
        }
    }

    /** Pay is on once every required field is filled (the first address line is not required) and off while any is empty or the e-mail is not an address. */
    @Test
    public void payIsOnOnlyWithEveryRequiredFieldAndAnEmailAddress() {
        OrderSummaryActivityTest form = new OrderSummaryActivityTest(); // its form, filled as a buyer does
        form.start();
        form.fill("bob@example.com", "4111111111111111");
        android.view.View pay = form.payment.findViewById(R.id.egiftPayButton);
        String on = form.payment.getString(R.string.ada_label_for_egift_payment_info_screen_continue_button); // Pay's spoken label says which
        String off = form.payment.getString(R.string.ada_label_for_egift_payment_info_screen_continue_button_disabled);
        assertEquals("true " + on, pay.isEnabled() + " " + pay.getContentDescription());
        for (int id : new int[]{R.id.egiftCardNumber, R.id.egiftCardCvv, R.id.egiftBillingFirstName, R.id.egiftBillingLastName, R.id.egiftBillingEmail, R.id.egiftBillingPhone,
                R.id.egiftBillingStreet, R.id.egiftBillingCity, R.id.egiftCardMonth, R.id.egiftCardYear, R.id.egiftBillingZip, R.id.egiftBillingState}) { // the country is picked from a list, never emptied
            TextView field = form.payment.findViewById(id);
            CharSequence typed = field.getText().toString();
            field.setText("");
            assertEquals("false " + off, pay.isEnabled() + " " + pay.getContentDescription());
            field.setText(typed);
            assertTrue(pay.isEnabled());
        }
        ((TextView) form.payment.findViewById(R.id.egiftBillingEmail)).setText("ann@");
        assertEquals("false " + off, pay.isEnabled() + " " + pay.getContentDescription());
    }

    @Test
    @org.robolectric.annotation.Config(fontScale = 2.0f) // the largest text: the delivery date needs the row's width
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void atTheLargestTextACardsDeleteIconBesideItsDateTakesAFingersTap() {
        EGiftCardPaymentActivity screen = openWithTwoCards();
        Finger.tapOnScreen(((RecyclerView) screen.findViewById(R.id.egiftPaymentCards)).getChildAt(0).findViewById(R.id.eGiftDeleteIcon));
        assertTrue("no delete prompt", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_yes_btn).performClick();
        assertEquals(1, screen.eGiftCards.size());
        assertEquals("cy@example.com", screen.eGiftCards.get(0).recipientEmail);
    }

    /** A year picked first: the month picked next is the month row's spoken words (they went to the year row, the month row saying nothing). */
    @Test
    public void theMonthPickedAfterTheYearIsWhatTheMonthRowSays() {
        EGiftCardPaymentActivity screen = openWithTwoCards();
        screen.findViewById(R.id.egiftCardYear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView firstYear = (TextView) ((android.widget.ListView) AppUtils.setTitleOptional.getContentView()).getChildAt(0);
        assertTrue("the years show on the form", AppUtils.setTitleOptional.getBackground() != null // the popup's own white
                && Colours.contrast(firstYear.getCurrentTextColor(), Colours.of(AppUtils.setTitleOptional.getBackground())) >= 4.5);
        ((android.widget.ListView) AppUtils.setTitleOptional.getContentView()).performItemClick(null, 3, 3);
        screen.findViewById(R.id.egiftPayButton).performClick(); // the empty month is named as required
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.egiftMonthError).getVisibility());
        screen.findViewById(R.id.egiftCardMonth).performClick();
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.egiftMonthError).getVisibility()); // and its tap takes that away
        ((android.widget.ListView) AppUtils.setTitleOptional.getContentView()).performItemClick(null, 4, 4);
        String year = ((TextView) screen.findViewById(R.id.egiftCardYear)).getText().toString();
        assertEquals(screen.getString(R.string.egift_card_payment_info_screen_expiry_month_placeholder) + " May",
                String.valueOf(screen.findViewById(R.id.egiftMonthRow).getContentDescription()));
        assertEquals(screen.getString(R.string.egift_card_payment_info_screen_year_placeholder) + " " + year,
                String.valueOf(screen.findViewById(R.id.egiftYearRow).getContentDescription()));
    }

    /** Each card's title is its count and name in one colour and its price in another (spans): both read where the row shows them. */
    @Test
    public void eachCardsNameAndPriceReadOnItsRow() {
        EGiftCardPaymentActivity screen = openWithTwoCards();
        RecyclerView cards = screen.findViewById(R.id.egiftPaymentCards);
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 2000);
        TextView title = cards.getChildAt(0).findViewById(R.id.eGiftCardTitle);
        android.text.Spanned text = (android.text.Spanned) title.getText();
        assertEquals("2 X Birthday ($25)", text.toString());
        android.view.View row = cards.getChildAt(0); // its recipient, delivery date and total (2 x $25)
        assertEquals("Bob|Delivers on " + SHOWN + "|$50.00", ((TextView) row.findViewById(R.id.eGiftCardReceiverName)).getText() + "|"
                + ((TextView) row.findViewById(R.id.eGiftCardDeliveryDate)).getText() + "|" + ((TextView) row.findViewById(R.id.eGiftCardTotalPriceAmount)).getText());
        android.text.style.ForegroundColorSpan[] colours = text.getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class);
        assertEquals(2, colours.length); // the name's and the price's
        for (android.text.style.ForegroundColorSpan colour : colours) {
            assertTrue(Colours.contrast(colour.getForegroundColor(), Colours.behind(title)) >= 3);
        }
    }
}
