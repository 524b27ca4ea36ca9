package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivity2Test {
    /** The member's basket with one latte, its payment options opened and the card tile tapped. */
    private static PaymentActivity2 openCardPayment() {
        return openCardPayment(null);
    }

    /** The same, by the tile of the card last paid with (its last digits) or of a new card (null). */
    private static PaymentActivity2 openCardPayment(String savedCard) {
        Backend.start(RuntimeEnvironment.getApplication());
        Backend.orderingGrant(RuntimeEnvironment.getApplication(), "pat@example.com");
        JsonObject basket = new JsonObject();
        basket.addProperty("vendorid", "101");
        JsonObject line = new JsonObject();
        line.addProperty("id", 1);
        line.addProperty("productid", 1001);
        line.addProperty("name", "Latte");
        line.addProperty("quantity", 1);
        line.addProperty("basecost", 4.25);
        JsonArray products = new JsonArray();
        products.add(line);
        basket.add("products", products);
        SearchPayload payload = new SearchPayload();
        payload.basketId = BackendServer.db().insert("od_baskets", basket).get("id").getAsString();
        payload.total = "4.59";
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OrderNavigator.class).putExtra("BasketID", payload.basketId)
                .putExtra("showCouponLayout", false).putExtra("basket", payload).putExtra("total", payload.total);
        if (savedCard != null) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("od_payment_details", "{\"type\":\"creditcard\",\"cardsuffix\":\"" + savedCard + "\"}").commit();
        }
        OrderNavigator navigator = Robolectric.buildActivity(OrderNavigator.class, start).setup().get();
        if (savedCard == null) {
            OrderNavigator.startPayment(navigator, null);
        } else {
            androidx.recyclerview.widget.RecyclerView tiles = navigator.findViewById(R.id.navigatorPaymentRecyclerView);
            tiles.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.AT_MOST));
            tiles.layout(0, 0, 480, 800);
            tiles.getChildAt(3).findViewById(R.id.contentLayout).performClick();
        }
        Intent next = Shadows.shadowOf(navigator).getNextStartedActivity();
        return Robolectric.buildActivity(PaymentActivity2.class, next).setup().get();
    }

    /** A new card's number typed, Place order, the confirmation's Yes: the billing sheet. */
    private static android.app.Dialog confirmNewCard(PaymentActivity2 screen) {
        PaymentFragment.cardNumberInput.setText("4111 1111 1111 1234");
        screen.findViewById(R.id.paymentPlaceOrderButton).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Pay $4.59 with the card ending 1234?", ((android.widget.TextView) confirm.findViewById(R.id.paymentConfirmMessageTextView)).getText().toString());
        confirm.findViewById(R.id.paymentConfirmYesButton).performClick();
        Backend.settle(); // the Yes's check of the member (its answer clears the pending mark) answered while the sheet is filled in
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    private static void fillBilling(android.app.Dialog sheet, String cvv) {
        int[] ids = {R.id.billingCvvEditText, R.id.billingAddressEditText, R.id.billingCityEditText, R.id.billingZipEditText, R.id.billingStateEditText, R.id.billingCountryEditText};
        String[] values = {cvv, "12 Main Street", "Springfield", "62701", "IL", "US"};
        for (int i = 0; i < ids.length; i++) {
            ((android.widget.EditText) sheet.findViewById(ids[i])).setText(values[i]);
        }
        Finger.tapOnScreen(sheet.findViewById(R.id.billingSubmitButton)); // in reach in the sheet the code sizes, on a small screen
    }

    @Test
    public void aNewCardIsConfirmedItsBillingGivenAndTheBasketPlacedKeepingOnlyItsLastDigits() throws Exception {
        PaymentActivity2 screen = openCardPayment();
        android.app.Dialog sheet = confirmNewCard(screen);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals((int) (screen.getResources().getDisplayMetrics().heightPixels * 0.60), sheet.findViewById(R.id.design_bottom_sheet).getLayoutParams().height);
        sheet.findViewById(R.id.billingExpiryTextView).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.widget.TextView expiry = sheet.findViewById(R.id.billingExpiryTextView);
        assertEquals("01/" + java.util.Calendar.getInstance().get(java.util.Calendar.YEAR), expiry.getText().toString());
        assertTrue(Colours.contrast(expiry.getCurrentTextColor(), Colours.behind(expiry)) >= 3); // read on the sheet, whose clear colour the code sets
        fillBilling(sheet, "123");
        Backend.idleUntil(() -> BackendServer.db().all("od_orders").size() == 1 && !PaymentActivity2.isPaymentPending); // placed and answered

        assertEquals("pat@example.com", BackendServer.db().all("od_orders").get(0).getAsJsonObject().get("email").getAsString());
        JSONObject payment = new JSONObject(PreferenceManager.getDefaultSharedPreferences(screen).getString("od_payment_details", ""));
        assertEquals("creditcard", payment.getString("type"));
        assertEquals("1234", payment.getString("cardsuffix"));
        assertEquals("62701", payment.getString("billing_zip"));
        assertEquals(4.59, payment.getDouble("amount"), 0.001);
    }

    @Test
    public void aPlacedOrderIsListedAtTheLocalTimeItWasPlaced() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata")); // a device away from UTC
        try {
            java.text.SimpleDateFormat shown = new java.text.SimpleDateFormat("MMMM dd, hh:mm a", java.util.Locale.ENGLISH);
            String before = shown.format(new java.util.Date());
            PaymentActivity2 screen = openCardPayment();
            fillBilling(confirmNewCard(screen), "123");
            Backend.idleUntil(() -> BackendServer.db().all("od_orders").size() == 1 && !PaymentActivity2.isPaymentPending);
            String after = shown.format(new java.util.Date());

            // The home grid's recent orders, as RecentOrdersActivityTest opens them.
            AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
            android.app.Activity list = Robolectric.buildActivity(com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity.class).setup().get();
            android.widget.TextView[] date = new android.widget.TextView[1];
            Backend.idleUntil(() -> (date[0] = list.findViewById(R.id.itemDateTextView)) != null && date[0].length() > 0);
            Backend.settle();
            String listed = date[0].getText().toString();
            org.junit.Assert.assertTrue(listed + " placed between " + before + " and " + after, listed.equals(before) || listed.equals(after));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theBillingSheetWantsEachFieldAndABadCvvPlacesNothing() {
        PaymentActivity2 screen = openCardPayment();
        android.app.Dialog sheet = confirmNewCard(screen);
        sheet.findViewById(R.id.billingSubmitButton).performClick();
        assertEquals(getString(R.string.required_field_suffix), String.valueOf(((android.widget.EditText) sheet.findViewById(R.id.billingCityEditText)).getError()));
        assertEquals(true, sheet.isShowing());

        fillBilling(sheet, "12");
        android.widget.TextView error = screen.findViewById(R.id.paymentErrorTextView);
        Backend.idleUntil(() -> error.getVisibility() == android.view.View.VISIBLE);
        assertEquals(true, error.getText().toString().contains("security code is not valid"));
        assertEquals(0, BackendServer.db().all("od_orders").size());
        // Nothing paid: the payment options offer no "CARD ENDING 1234" next time.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(screen).getString("od_payment_details", ""));
    }

    /** The billing sheet's close asks first: No keeps the sheet with what was typed, Yes closes it and nothing is placed. */
    @Test
    public void theBillingSheetsCloseAsksAndOnlyItsYesClosesTheSheet() {
        PaymentActivity2 screen = openCardPayment();
        android.app.Dialog sheet = confirmNewCard(screen);
        ((android.widget.EditText) sheet.findViewById(R.id.billingCvvEditText)).setText("123");
        for (int answer : new int[] {R.id.confirm_no_btn, R.id.confirm_yes_btn}) {
            sheet.findViewById(R.id.billingCloseImageView).performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(answer).performClick();
            assertEquals(answer == R.id.confirm_no_btn, sheet.isShowing());
        }
        assertEquals("123", ((android.widget.EditText) sheet.findViewById(R.id.billingCvvEditText)).getText().toString());
        assertEquals(0, BackendServer.db().all("od_orders").size());
    }

    @Test
    public void anOrderingTokenNoGrantHoldsIsRefusedAtTheConfirmation() {
        PaymentActivity2 screen = openCardPayment();
        // The member's grant is gone from the back end (signed out, or replaced): the device still keeps its token.
        BackendServer.db().remove("od_grants", BackendServer.db().find("od_grants", "authorization_grant", "odg-test").get("id").getAsString());
        confirmNewCard(screen);

        android.widget.TextView error = screen.findViewById(R.id.paymentErrorTextView);
        assertEquals(android.view.View.VISIBLE, error.getVisibility());
        assertEquals(getString(R.string.default_service_error_text), error.getText().toString());
    }

    @Test
    public void withoutANetworkTheConfirmationSaysSoAndOpensNoBillingSheet() {
        PaymentActivity2 screen = openCardPayment();
        Shadows.shadowOf((android.net.ConnectivityManager) screen.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        android.app.Dialog confirm = confirmNewCard(screen);

        assertEquals(false, confirm.isShowing());
        assertEquals(getString(R.string.no_internet_text), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutACardNumberNothingIsPlaced() {
        PaymentActivity2 screen = openCardPayment();
        screen.findViewById(R.id.paymentPlaceOrderButton).performClick();

        assertEquals(getString(R.string.payment_card_number_error), String.valueOf(PaymentFragment.cardNumberInput.getError()));
        assertEquals(0, BackendServer.db().all("od_orders").size());
    }

    @Test
    public void backAsksBeforeLeavingAndItsOkLeaves() {
        PaymentActivity2 screen = openCardPayment();
        screen.onBackPressed();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.app.Dialog ask = ModelDialog.instance.getDialog();
        android.widget.Button ok = ask.findViewById(R.id.okButton);

        assertEquals(true, ok.isShown()); // the question's only button, read as OK
        assertEquals("OK", ok.getText().toString());
        assertTrue(Colours.contrast(ok) >= 3); // its word reads on the dialog's button colour
        ok.performClick();
        assertEquals(false, ask.isShowing());
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void aTurnOfTheDeviceKeepsTheNewCardsForm() {
        Intent payment = openCardPayment().getIntent();
        org.robolectric.android.controller.ActivityController<PaymentActivity2> turned = Robolectric.buildActivity(PaymentActivity2.class, payment).setup();
        turned.recreate(); // the form, added once (no saved state), is made again by the fragments' manager

        android.view.ViewGroup form = turned.get().findViewById(R.id.paymentCardSelectionLayout);
        assertEquals(PaymentFragment.class, turned.get().getSupportFragmentManager().findFragmentById(R.id.paymentCardSelectionLayout).getClass());
        assertEquals(form, turned.get().getSupportFragmentManager().findFragmentById(R.id.paymentCardSelectionLayout).getView().getParent());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "land") // turned, the sheet the code sizes is 102 px high
    public void aSavedCardIsPaidOnceItsCvvAndZipAreGiven() throws Exception {
        PaymentActivity2 screen = openCardPayment("4321");
        PaymentFragment.expiryText.performClick(); // the picker's January, of next year
        android.app.AlertDialog picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        android.widget.NumberPicker years = (android.widget.NumberPicker) ((android.view.ViewGroup) Shadows.shadowOf(picker).getView()).getChildAt(1);
        years.setValue(years.getMinValue() + 1);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("01/" + years.getValue(), PaymentFragment.expiryText.getText().toString());
        screen.findViewById(R.id.paymentPlaceOrderButton).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals((int) (screen.getResources().getDisplayMetrics().heightPixels * 0.32), sheet.findViewById(R.id.design_bottom_sheet).getLayoutParams().height);
        android.widget.EditText cvv = sheet.findViewById(R.id.savedCardCvvEditText);
        assertTrue(Colours.contrast(cvv.getCurrentTextColor(), Colours.behind((android.view.View) cvv.getParent())) >= 3); // read on the sheet, whose clear colour the code sets
        sheet.findViewById(R.id.savedCardPayButton).performClick();
        assertEquals("Cvv number is Required field", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) sheet.findViewById(R.id.savedCardCvvEditText)).setText("12");
        ((android.widget.EditText) sheet.findViewById(R.id.savedCardZipEditText)).setText("10001");
        sheet.findViewById(R.id.savedCardPayButton).performClick();
        android.widget.TextView error = screen.findViewById(R.id.paymentErrorTextView);
        Backend.idleUntil(() -> error.getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, BackendServer.db().all("od_orders").size());

        screen.findViewById(R.id.paymentPlaceOrderButton).performClick();
        sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) sheet.findViewById(R.id.savedCardCvvEditText)).setText("123");
        ((android.widget.EditText) sheet.findViewById(R.id.savedCardZipEditText)).setText("10001");
        Finger.tapOnScreen(sheet.findViewById(R.id.savedCardPayButton)); // in reach in that sheet
        // A saved card's payment goes without the pending mark (the sheet sends it): the screen's "placed" dialog is its answer.
        Backend.idleUntil(() -> ModelDialog.hostActivity == screen && ModelDialog.instance.getDialog() != null);
        assertEquals(1, BackendServer.db().all("od_orders").size());
        assertEquals("4321", new JSONObject(PreferenceManager.getDefaultSharedPreferences(screen).getString("od_payment_details", "")).getString("cardsuffix"));
    }

    @Test
    public void aSavedCardsScreenKilledInTheBackgroundAfterTheExpiryWasPickedIsMadeAgainWithItsForm() {
        Intent payment = openCardPayment("4321").getIntent();
        org.robolectric.android.controller.ActivityController<PaymentActivity2> killed = Robolectric.buildActivity(PaymentActivity2.class, payment).setup();
        PaymentFragment.expiryText.performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("01/" + java.util.Calendar.getInstance().get(java.util.Calendar.YEAR), PaymentFragment.expiryText.getText().toString()); // the years start at this one
        android.os.Bundle saved = new android.os.Bundle();
        killed.saveInstanceState(saved);

        PaymentActivity2 again = Robolectric.buildActivity(PaymentActivity2.class, payment).setup(saved).get(); // a new process: made from its intent and saved state
        assertEquals(PaymentFragment.class, again.getSupportFragmentManager().findFragmentById(R.id.paymentCardSelectionLayout).getClass());
        assertEquals(null, again.getSupportFragmentManager().findFragmentByTag("MonthYearPickerDialog")); // the picker went with its dialog
    }

    @Test
    public void theEyeBesideTheCvvShowsAndHidesItsDigits() {
        PaymentActivity2 screen = openCardPayment();
        android.view.View eye = screen.findViewById(R.id.paymentCvvToggleImageView);
        eye.performClick();
        assertEquals(android.text.method.HideReturnsTransformationMethod.getInstance(), PaymentFragment.cvvInput.getTransformationMethod());
        assertEquals("Show CVV", eye.getContentDescription());
        eye.performClick();
        assertEquals(android.text.method.PasswordTransformationMethod.getInstance(), PaymentFragment.cvvInput.getTransformationMethod());
    }

    @Test
    public void theKeyboardsKeyOnTheNameExpiryAndAddressIsNextNotANewLine() {
        PaymentActivity2 screen = openCardPayment();
        android.widget.EditText[] fields = {PaymentFragment.nameInput, PaymentFragment.expiryInput, PaymentFragment.addressInput};
        android.widget.EditText[] next = {PaymentFragment.expiryInput, PaymentFragment.cvvInput, PaymentFragment.phoneInput};
        String[] typed = {"Jane Doe", "12/2030", "12 Main Street"};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(typed[i]);
            SoftKeyboard.pressActionKey(fields[i]);
            assertEquals(typed[i], fields[i].getText().toString());
            assertEquals(true, next[i].isFocused()); // the field the Next hands on
        }
        assertTrue(screen.findViewById(R.id.paymentPlaceOrderButton).getHeight() > 0); // below the form, scrolled to
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
