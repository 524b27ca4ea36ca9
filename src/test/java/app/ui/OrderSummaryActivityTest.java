package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OrderSummaryActivityTest {
    Application app;
    EGiftCardPaymentActivity payment;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        ServerConfig.instance = null;
        AppUtils.MediaBrowserCompat$SearchResultReceiver = null; // no alert left by an earlier test (the country's click closes the alert on screen)
    }

    void pay(String email) {
        pay(email, "4111111111111111");
    }

    void pay(String email, String cardNumber) {
        fill(email, cardNumber);
        payment.findViewById(R.id.egiftPayButton).performClick();
    }

    void fill(String email, String cardNumber) {
        ProductItem card = GiftCardViewModelTest.card(email, 2, 1, null);
        card.id = 1;
        AppUtils.IconCompatParcelizer(app, "EGiftCardSelectedItems", new JsonConverter().convert(Arrays.asList(card), java.util.List.class));
        // Opened as Next and Skip open it: no extras, so "IsFromDrawerOrDashBoard" (true nowhere in the app) is false.
        payment = Robolectric.buildActivity(EGiftCardPaymentActivity.class, new Intent(app, EGiftCardPaymentActivity.class)).setup().get();
        // The card form: number, CVV, name, e-mail, phone, address, city, expiry, ZIP, state.
        int[] fields = {R.id.egiftCardNumber, R.id.egiftCardCvv, R.id.egiftBillingFirstName, R.id.egiftBillingLastName, R.id.egiftBillingEmail,
                R.id.egiftBillingPhone, R.id.egiftBillingAddress, R.id.egiftBillingStreet, R.id.egiftBillingCity, R.id.egiftCardMonth,
                R.id.egiftCardYear, R.id.egiftBillingZip, R.id.egiftBillingState};
        String[] typed = {cardNumber, "123", "Ann", "Lee", "ann@example.com", "555-123-4567", "1 Main St", "Apt 2", "Springfield",
                "May", "2029", "62701", "IL"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) payment.findViewById(fields[i])).setText(typed[i]);
        }
    }

    @Test
    public void payingOpensTheSummaryWhichOpensTheCreateScreenAgain() {
        fill(" bob@example.com ", "4111111111111111"); // the recipient as typed: the personalize screen checks it trimmed (it was refused)
        assertTrue(Colours.contrast((TextView) payment.findViewById(R.id.egiftPayButton)) >= 3); // Pay reads on the form's filled-in colour
        payment.findViewById(R.id.egiftPayButton).performClick();
        Backend.idleUntil(() -> shadowOf(payment).peekNextStartedActivity() != null);
        Intent next = shadowOf(payment).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<OrderSummaryActivity> shown = Robolectric.buildActivity(OrderSummaryActivity.class, next).setup();
        OrderSummaryActivity summary = shown.get();
        assertTrue(payment.isFinishing()); // the paid form closes: back from the summary does not show it
        assertEquals(null, AppUtils.MediaBrowserCompat$ItemReceiver(app, "EGiftCardSelectedItems")); // the cards ordered are not kept for the next order

        assertEquals("$50.00", ((TextView) summary.findViewById(R.id.orderTotalValueTextView)).getText().toString());
        assertEquals("$50.00", ((TextView) summary.findViewById(R.id.subtotalValueTextView)).getText().toString());
        assertEquals("Order summary", summary.toolbarTitle.getText().toString());
        androidx.recyclerview.widget.RecyclerView cards = summary.findViewById(R.id.giftCardRecyclerView);
        assertEquals(1, cards.getAdapter().getItemCount()); // the card ordered is listed
        assertEquals(View.GONE + " " + View.GONE, cards.getChildAt(0).findViewById(R.id.eGiftEditIcon).getVisibility() + " "
                + cards.getChildAt(0).findViewById(R.id.eGiftDeleteIcon).getVisibility()); // a paid card is neither edited nor deleted here
        // The amounts' labels and the billing heading (which the screen reader reads as such) read as words.
        assertEquals("Subtotal Total Billing information", ((TextView) summary.findViewById(R.id.subtotalTextView)).getText() + " "
                + ((TextView) summary.findViewById(R.id.orderTotalTextView)).getText() + " "
                + ((TextView) summary.findViewById(R.id.tvBillingInformation)).getText());
        // Checked out with the card the form sent first, its expiry and number as typed.
        JsonObject order = BackendServer.db().all("egift_orders").get(0).getAsJsonObject();
        assertEquals("billing", order.get("kind").getAsString());
        JsonObject address = order.getAsJsonObject("order").getAsJsonObject("billingAddress"), contact = order.getAsJsonObject("order").getAsJsonObject("billingContact");
        assertEquals("1 Main St|Apt 2|Springfield|IL|62701|Ann|Lee|ann@example.com|5551234567", String.join("|", address.get("street").getAsString(),
                address.get("address2").getAsString(), address.get("city").getAsString(), address.get("stateProvince").getAsString(),
                address.get("postalCode").getAsString(), contact.get("firstName").getAsString(), contact.get("lastName").getAsString(),
                contact.get("email").getAsString(), contact.get("phone").getAsString())); // the billing address and contact as typed (the phone its digits)
        JsonObject card = BackendServer.db().all("payment_pages").get(0).getAsJsonObject().getAsJsonObject("request");
        assertTrue(card.toString(), card.toString().contains("4111111111111111") && card.toString().contains("\"05\""));
        assertEquals("Ann Lee", ((TextView) summary.findViewById(R.id.objOrderSummaryTvName)).getText().toString());
        // The billing address, city line, phone (formatted) and e-mail from the form.
        assertEquals("1 Main St|Springfield, IL 62701|(555) 123-4567|ann@example.com", ((TextView) summary.findViewById(R.id.objOrderSummaryTvAddress)).getText()
                + "|" + ((TextView) summary.findViewById(R.id.objOrderSummaryTvCity)).getText() + "|" + ((TextView) summary.findViewById(R.id.objOrderSummaryTvMobile)).getText()
                + "|" + ((TextView) summary.findViewById(R.id.objOrderSummaryTvEmail)).getText());
        assertEquals(java.util.Locale.getDefault().getCountry(), ((TextView) summary.findViewById(R.id.objOrderSummaryTvCountry)).getText().toString());
        assertEquals(summary.getString(R.string.e_gift_card_order_summary_screen_thank_you_text, "1"),
                ((TextView) summary.findViewById(R.id.thankYouMessageTextView)).getText().toString());
        assertTrue(((android.widget.ImageView) summary.findViewById(R.id.successIcon)).getDrawable() != null); // the labelled success icon shows
        Finger.tapOnScreen(summary.findViewById(R.id.placeAnotherOrderButton)); // in reach on a small screen
        assertEquals(null, shadowOf(summary).getNextStartedActivity()); // back to the create screen beneath, not a second one over it
        assertTrue(summary.isFinishing());
        shown.pause(); // closing, it leaves the screen without a crash
    }

    @Test
    public void eachPromotionRowShowsItsOwnPromotionWhenTheListIsBoundAgain() {
        SaleGroup group = new SaleGroup();
        SaleItem item = new SaleItem();
        item.width = "1";
        item.name = "Birthday";
        item.price = "25.00";
        group.saleItems.add(item);
        PromotionItem first = new PromotionItem(), second = new PromotionItem();
        first.quantity = "1";
        first.itemLabel = "Bonus";
        second.quantity = "2";
        second.itemLabel = "Treat";
        // As the paid form opens it: the cards, the promotions and their count.
        Intent intent = new Intent(app, OrderSummaryActivity.class)
                .putExtra("paymentData", new JsonConverter().convert(Arrays.asList(group), java.util.List.class))
                .putExtra("paymentpromationdata", new JsonConverter().convert(Arrays.asList(first, second), java.util.List.class))
                .putExtra("paymentpromationCount", "2").putExtra("subTotal", "25.00").putExtra("totalprice", "25.00");
        OrderSummaryActivity summary = Robolectric.buildActivity(OrderSummaryActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView cards = summary.findViewById(R.id.giftCardRecyclerView);
        for (int bound = 0; bound < 2; bound++) { // shown, then bound again (as rows scrolled back are)
            if (bound == 1) {
                cards.setAdapter(cards.getAdapter());
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            assertEquals("1 X Bonus|2 X Treat", ((TextView) cards.getChildAt(1).findViewById(R.id.eGiftCardTitle)).getText() + "|"
                    + ((TextView) cards.getChildAt(2).findViewById(R.id.eGiftCardTitle)).getText());
        }
    }

    /** A row the list reuses for another card or a promotion shows nothing left from the card it showed before. */
    @Test
    public void aReusedRowShowsOnlyWhatItsNewCardHas() {
        SaleGroup full = new SaleGroup(), bare = new SaleGroup();
        SaleItem item = new SaleItem(), plain = new SaleItem();
        item.width = plain.width = "1";
        item.name = plain.name = "Birthday";
        item.price = plain.price = "25.00";
        item.recipientName = "Bob";
        item.deliveryDate = "2024-05-02";
        item.totalPrice = "25.00";
        item.discount = new DiscountInfo();
        item.discount.amount = "5";
        full.saleItems.add(item);
        bare.saleItems.add(plain);
        PromotionItem bonus = new PromotionItem();
        bonus.quantity = "1";
        bonus.itemLabel = "Bonus";
        Intent intent = new Intent(app, OrderSummaryActivity.class)
                .putExtra("paymentData", new JsonConverter().convert(Arrays.asList(full, bare), java.util.List.class))
                .putExtra("paymentpromationdata", new JsonConverter().convert(Arrays.asList(bonus), java.util.List.class))
                .putExtra("paymentpromationCount", "1").putExtra("subTotal", "50.00").putExtra("totalprice", "50.00");
        OrderSummaryActivity summary = Robolectric.buildActivity(OrderSummaryActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView cards = summary.findViewById(R.id.giftCardRecyclerView);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = cards.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.onCreateViewHolder(cards, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1); // reused for the card with no recipient, date, discount or total
        for (int id : new int[]{R.id.eGiftCardReceiverName, R.id.eGiftCardDeliveryDate, R.id.eGiftCardDiscountAmount, R.id.eGiftCardTotalPriceAmount}) {
            assertFalse(row.itemView.findViewById(id).getVisibility() == View.VISIBLE);
        }
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 2); // reused for the promotion
        assertFalse(row.itemView.findViewById(R.id.eGiftCardTotalPriceAmount).getVisibility() == View.VISIBLE);
        adapter.onBindViewHolder(row, 0); // and for a card again: its date shows
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.dateEditDelete_ll).getVisibility());
    }

    @Test
    public void theCountryPickedOnTheFormIsTheOnePaidWith() {
        fill("bob@example.com", "4111111111111111");
        payment.findViewById(R.id.egiftBillingCountry).performClick();
        ((android.widget.ListView) AppUtils.setTitleOptional.getContentView()).performItemClick(null, 1, 1);
        assertEquals("Canada", ((TextView) payment.findViewById(R.id.egiftBillingCountry)).getText().toString());
        payment.findViewById(R.id.egiftPayButton).performClick();
        Backend.idleUntil(() -> shadowOf(payment).peekNextStartedActivity() != null);
        JsonObject order = BackendServer.db().all("egift_orders").get(0).getAsJsonObject();
        assertEquals("CA", order.getAsJsonObject("order").getAsJsonObject("billingAddress").get("country").getAsString());
    }

    @Test
    public void aRefusedOrderShowsTheReasonAndStays() {
        pay("no-address");
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(payment).getNextStartedActivity());
        Finger.tapOnScreen(ShadowDialog.getLatestDialog().findViewById(R.id.okButton));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // OK closes the reason, back to the form to mend it
    }

    @Test
    public void aShortCardNumberIsShownAndNothingIsSent() {
        pay("bob@example.com", "4111");
        Backend.settle(); // a request the click started has been sent by now
        assertEquals(android.view.View.VISIBLE, payment.findViewById(R.id.egiftCardNumberError).getVisibility());
        assertTrue(BackendServer.db().all("payment_pages").size() == 0 && BackendServer.db().all("egift_orders").size() == 0);
        // Touching the field takes its error away, so a corrected card can be paid.
        payment.findViewById(R.id.egiftCardNumber).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(android.view.View.GONE, payment.findViewById(R.id.egiftCardNumberError).getVisibility());
    }

    @Test
    public void aFieldLeftEmptyIsNamedAsRequiredAndTheRestPassesItsChecks() {
        fill("bob@example.com", "41111111111111"); // 14 digits and a 3-digit CVV: long enough
        ((TextView) payment.findViewById(R.id.egiftBillingFirstName)).setText("");
        assertFalse(payment.findViewById(R.id.egiftPayButton).isEnabled()); // Pay is off while a required field is empty
        payment.findViewById(R.id.egiftPayButton).performClick();
        Backend.settle(); // a request the click started has been sent by now
        assertEquals("First name is required", ((TextView) payment.findViewById(R.id.egiftFirstNameError)).getText().toString());
        for (int error : new int[]{R.id.egiftCardNumberError, R.id.egiftCvvError, R.id.egiftEmailError}) {
            assertEquals(android.view.View.GONE, payment.findViewById(error).getVisibility());
        }
        assertTrue(BackendServer.db().all("payment_pages").size() == 0 && BackendServer.db().all("egift_orders").size() == 0);
    }
}
