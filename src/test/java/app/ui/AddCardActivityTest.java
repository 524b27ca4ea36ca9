package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderAheadHome;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AddCardActivityTest {
    AddCardActivity screen;
    HomeActivity home;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        BackendSession session = new BackendSession(app);
        session.load(new JSONObject().put("access_token", "acc-pat-0001"));
        AppUtils.setHideOnContentScrollEnabled = session;
        home = OrderAheadHome.open(app);
        Intent next = OrderAheadHome.tap(home, "cardsetting");
        screen = Robolectric.buildActivity(AddCardActivity.class, next).setup().get();
        // The cards and the card service's check both answered: the screen's progress has closed.
        Backend.idleUntil(() -> screen.cards != null && ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.getOwnerActivity() == screen && d instanceof android.app.ProgressDialog && d.isShowing()));
        Backend.settle(); // and the card list's own check of the service
    }

    @After
    public void settle() {
        Backend.settle(); // the list's check of the service after a change answered, so nothing runs on into the next test
    }

    void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The add form opened and filled with a new card. */
    View newCard() {
        screen.findViewById(R.id.addCardRelativeLayout).performClick();
        View form = ShadowDialog.getLatestDialog().findViewById(R.id.rl_add_new_card);
        type(form, R.id.edtCardNumber, "5555555555554444");
        type(form, R.id.edtCardName, "Pat Lee");
        type(form, R.id.edtCvvNumber, "123");
        type(form, R.id.tvExpirayMonth, "Mar");
        type(form, R.id.tvCardExpirayYear, String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 3));
        type(form, R.id.edtBillingAddress, "1 Main St");
        type(form, R.id.edtCardCity, "Albany");
        type(form, R.id.edtCardZipCode, "12207");
        type(form, R.id.tvStateProvince, "New York");
        type(form, R.id.tvCountry, "United States");
        return form;
    }

    @Test
    @Config(qualifiers = "land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCardAddedIsListedAndADeletedOneLeaves() {
        int saved = screen.cards.size();
        View form = newCard(), toggle = form.findViewById(R.id.imgSetDefaultEnabled);
        toggle.performClick();
        toggle.performClick(); // set as default, then not
        form.findViewById(R.id.tvAddNewCard).performClick();
        Backend.idleUntil(() -> screen.cards != null && screen.cards.size() == saved + 1);
        shadowOf(Looper.getMainLooper()).idle();

        CardRecord added = screen.cards.get(saved);
        assertEquals("4444", added.cardNumber);
        assertEquals("MASTERCARD", added.brand);
        assertEquals("3/" + (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 3), added.expiryMonth + "/" + added.expiryYear);
        assertEquals(false, added.isDefault); // the toggle tapped twice is off
        assertEquals("NY", added.address.stateProvince); // the state picked is sent, as its code
        // The list shows the new card once its adapter has the reloaded cards.
        RecyclerView list = cardsListed(saved);
        View row = list.getChildAt(saved);
        assertEquals("Pat Lee", ((TextView) row.findViewById(R.id.tvCardHolderName)).getText().toString()); // its row names it
        assertEquals("**** 4444", ((TextView) row.findViewById(R.id.tvCreditCardNumber)).getText().toString());
        Words.assertShown((TextView) screen.findViewById(R.id.tvAddAnotherCard)); // turned, under the longer list: the screen scrolls
        assertEquals("Payment method", ((TextView) screen.findViewById(R.id.tvPaymentMethod)).getText().toString()); // the list's heading
        // The seeded card (a Visa, known by its last digits only) shows the Visa's logo.
        assertEquals(R.drawable.visa_img, shadowOf(list.getChildAt(0).findViewById(R.id.imgCreditCard).getBackground()).getCreatedFromResId());
        // The new Mastercard's logo looks unlike the Visa's.
        assertNotEquals(Colours.of(list.getChildAt(0).findViewById(R.id.imgCreditCard).getBackground()),
                Colours.of(row.findViewById(R.id.imgCreditCard).getBackground()));
        // Its edit and delete show a picture each, unlike each other.
        assertNotEquals(Colours.of(((android.widget.ImageView) row.findViewById(R.id.imgPaymentEditCard)).getDrawable()),
                Colours.of(((android.widget.ImageView) row.findViewById(R.id.imgPaymentDeleteCard)).getDrawable()));
        ModelDialog.instance = null;
        row.findViewById(R.id.imgPaymentDeleteCard).performClick();
        Backend.idleUntil(() -> ModelDialog.instance != null && ModelDialog.instance.getDialog() != null);
        ModelDialog.instance.getDialog().findViewById(R.id.confirm_yes_btn).performClick();
        assertFalse(ModelDialog.instance.getDialog().isShowing()); // Yes closes the question
        Backend.idleUntil(() -> screen.cards != null && screen.cards.size() == saved);
    }

    /** The member's only card (its own branch of the delete): No to the question closes it, Yes forgets the card. */
    @Test
    public void theOnlyCardIsDeletedOnceConfirmed() {
        View delete = cardsListed(0).getChildAt(0).findViewById(R.id.imgPaymentDeleteCard);
        for (int answer : new int[] {R.id.confirm_no_btn, 0, R.id.confirm_yes_btn}) { // 0: Yes without a connection
            ModelDialog.instance = null;
            delete.performClick();
            Backend.idleUntil(() -> ModelDialog.instance != null && ModelDialog.instance.getDialog() != null);
            android.app.Dialog ask = ModelDialog.instance.getDialog();
            if (answer == 0) {
                com.jalvivio.client.android.app.orderahead.activity.RewardsActivityTest.offline(RuntimeEnvironment.getApplication(),
                        ask.findViewById(R.id.confirm_yes_btn)::performClick);
                Backend.alert(screen.getString(R.string.not_connected)); // said so, and the card is kept for the next try
            } else ask.findViewById(answer).performClick();
            assertFalse(ask.isShowing());
        }
        Backend.idleUntil(() -> screen.cards != null && screen.cards.isEmpty());
        Backend.idleUntil(() -> screen.findViewById(R.id.tvNoCardFound).isShown()); // No saved cards, in the list's place
        assertFalse(screen.findViewById(R.id.recycler_view).isShown());
        // A card added to the empty list brings the list back.
        newCard().findViewById(R.id.tvAddNewCard).performClick();
        Backend.idleUntil(() -> screen.findViewById(R.id.recycler_view).isShown());
        assertFalse(screen.findViewById(R.id.tvNoCardFound).isShown());
    }

    /** The screen opened again from the grid, the back end as the test left it: no wait of it is left showing. */
    private AddCardActivity opensWithNoWaitLeft() throws Exception {
        int before = ShadowDialog.getShownDialogs().size();
        AddCardActivity opened = Robolectric.buildActivity(AddCardActivity.class, OrderAheadHome.tap(home, "cardsetting")).setup().get();
        Backend.settle();
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        assertFalse(shown.subList(before, shown.size()).stream().anyMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
        return opened;
    }

    @Test
    public void withTheBackEndUnreachableTheScreensWaitCloses() throws Exception {
        BackendServer.stop();
        try {
            AddCardActivity opened = opensWithNoWaitLeft();
            // With no card list, the list takes no height: Add another card is laid out in the window.
            shadowOf(Looper.getMainLooper()).idle();
            for (int id : new int[]{R.id.addCardRelativeLayout}) {
                View view = opened.findViewById(id);
                int[] at = new int[2];
                view.getLocationInWindow(at);
                assertTrue(view.getHeight() > 0 && at[1] + view.getHeight() <= view.getRootView().getHeight());
            }
        } finally {
            BackendServer.start();
        }
    }

    /** At the card limit (five) Add another card tells so instead of opening the form. */
    @Test
    public void atTheCardLimitAddAlertsInsteadOfOpeningTheForm() throws Exception {
        for (int i = 2; i <= 5; i++) {
            JsonObject card = new JsonObject();
            card.addProperty("accountId", "A-1001");
            card.addProperty("cardId", "card-x" + i);
            card.addProperty("cardType", new String[]{"AMEX", "DISCOVER", "JCB", "OTHER"}[i - 2]);
            BackendServer.db().insert("payment_cards", card);
        }
        AddCardActivity opened = opensWithNoWaitLeft();
        Backend.idleUntil(() -> opened.cards != null && opened.cards.size() == 5);
        RecyclerView list = cardsListed(opened, 3);
        int[] logos = {R.drawable.american, R.drawable.discover_card, R.drawable.jcb_card}; // each brand's row shows its own logo
        for (int row = 1; row <= 3; row++) assertEquals(logos[row - 1], shadowOf(list.getChildAt(row).findViewById(R.id.imgCreditCard).getBackground()).getCreatedFromResId());
        ModelDialog.instance = null;
        opened.findViewById(R.id.addCardRelativeLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(opened.getString(R.string.theme_one_card_max_limit_alert_content), ModelDialog.instance.getArguments().getString("content"));
    }

    @Test
    public void anEmptyAnswerClosesTheScreensWait() throws Exception {
        com.sun.net.httpserver.HttpServer empty = Backend.answerNotJson(RuntimeEnvironment.getApplication(), "");
        try {
            opensWithNoWaitLeft();
        } finally {
            empty.stop(0);
        }
    }

    @Test
    @Config(qualifiers = "h900dp") // a taller screen: the sheet's fixed height leaves its last rows out of the default window
    public void anEmptyFormShowsWhatIsMissingAndSendsNothing() {
        assertTrue(((android.widget.ImageView) screen.findViewById(R.id.imgAddAnotherCard)).getDrawable() != null); // the add row's picture shows
        screen.findViewById(R.id.addCardRelativeLayout).performClick();
        View form = ShadowDialog.getLatestDialog().findViewById(R.id.rl_add_new_card);
        for (int icon : new int[]{R.id.imgAddCreditCard, R.id.imgMonthDropDown, R.id.imgYearDropDown, R.id.imgStateDropDown, R.id.imgCountryDropDown}) {
            assertTrue(((android.widget.ImageView) form.findViewById(icon)).getDrawable() != null); // the card and the pickers' arrows the code sizes show
        }
        int calls = BackendServer.log().size();
        form.findViewById(R.id.tvAddNewCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        for (int missing : new int[]{R.id.cardNameTextView, R.id.cardCvvTextView, R.id.tvMonthError, R.id.tvYearError, R.id.tvBillingAddressError,
                R.id.tvCityError, R.id.tvPostalCodeError, R.id.tvStateError, R.id.tvCountryError}) {
            assertEquals(View.VISIBLE, form.findViewById(missing).getVisibility());
            assertEquals("required", ((TextView) form.findViewById(missing)).getText().toString());
        }
        TextView number = form.findViewById(R.id.cardNumberTextView);
        assertTrue(number.getVisibility() == View.VISIBLE && number.getText().toString().equals("Please enter a valid card number.")); // the number's own word
        List<String> log = new ArrayList<>(BackendServer.log());
        assertFalse(log.subList(calls, log.size()).stream().anyMatch(call -> call.startsWith("POST")));
        for (int[] field : new int[][]{{R.id.edtCardNumber, R.id.cardNumberTextView}, {R.id.edtCardName, R.id.cardNameTextView}, {R.id.edtCvvNumber, R.id.cardCvvTextView},
                {R.id.edtBillingAddress, R.id.tvBillingAddressError}, {R.id.edtCardCity, R.id.tvCityError}, {R.id.edtCardZipCode, R.id.tvPostalCodeError}}) {
            Finger.tapOnScreen(form.findViewById(field[0]));
            assertEquals(View.GONE, form.findViewById(field[1]).getVisibility()); // a touch on the field hides its word
        }
        form.findViewById(R.id.tvCancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // Cancel closes the form
        View typedOnly = newCard(); // a form typed in full with nothing picked is still missing the picked fields
        for (int picked : new int[]{R.id.tvExpirayMonth, R.id.tvCardExpirayYear, R.id.tvStateProvince, R.id.tvCountry}) type(typedOnly, picked, "");
        typedOnly.findViewById(R.id.tvAddNewCard).performClick();
        assertEquals(View.VISIBLE, typedOnly.findViewById(R.id.tvMonthError).getVisibility());
    }

    @Test
    public void theSavedCardsEditOpensItsFormFilledIn() {
        RecyclerView list = cardsListed(0);
        Finger.tap(list, list.getChildAt(0).findViewById(R.id.imgPaymentEditCard)); // as a finger taps it, not its delete
        View form = ShadowDialog.getLatestDialog().findViewById(R.id.rl_add_new_card);
        assertEquals("Pat Lee", ((TextView) form.findViewById(R.id.edtCardName)).getText().toString());
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 3), ((TextView) form.findViewById(R.id.tvCardExpirayYear)).getText().toString());
        assertEquals("Illinois", ((TextView) form.findViewById(R.id.tvStateProvince)).getText().toString()); // its state, which an update sends back as IL
        assertEquals("Springfield", ((TextView) form.findViewById(R.id.edtCardCity)).getText().toString());
        assertEquals("August", ((TextView) form.findViewById(R.id.tvExpirayMonth)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.rlSetDefaultCard).getVisibility()); // the default card is not offered to be made default
        // Saved with its number and CVV typed again, the edit replaces the saved card.
        type(form, R.id.edtCardNumber, "4111111111111111110"); // 19 digits, the longest number taken
        type(form, R.id.edtCvvNumber, "123");
        type(form, R.id.tvExpirayMonth, "Dec");
        type(form, R.id.edtCardCity, "Chicago");
        form.findViewById(R.id.tvAddNewCard).performClick();
        Backend.idleUntil(() -> BackendServer.db().get("payment_cards", "1").get("city").getAsString().equals("Chicago"));
    }

    @Test
    public void anEditOfTheDefaultCardThatAnotherDeviceReplacedIsRefusedAndLeavesTheNewDefault() {
        RecyclerView list = cardsListed(0);
        Finger.tap(list, list.getChildAt(0).findViewById(R.id.imgPaymentEditCard));
        View form = ShadowDialog.getLatestDialog().findViewById(R.id.rl_add_new_card);
        // The member's other device deletes this default card and saves another as the default.
        BackendServer.db().remove("payment_cards", "1");
        JsonObject other = new JsonObject();
        other.addProperty("accountId", "A-1001");
        other.addProperty("cardId", "card-2");
        other.addProperty("isDefault", true);
        BackendServer.db().insert("payment_cards", other);

        type(form, R.id.edtCardNumber, "4111111111111111");
        type(form, R.id.edtCvvNumber, "123");
        form.findViewById(R.id.tvAddNewCard).performClick();
        Backend.alert("cardId unknown card");
        assertEquals(true, BackendServer.db().find("payment_cards", "cardId", "card-2").get("isDefault").getAsBoolean());
        AddCardActivity.isSaving = AddCardActivity.defaultCardSelected = false; // statics that only a kept save clears, which the next test's screen would take
    }

    @Test
    public void aNewCardSetAsDefaultBecomesTheDefault() {
        AddCardActivity.defaultCardSelected = false;
        int saved = screen.cards.size();
        View form = newCard();
        type(form, R.id.edtCardNumber, "36148900647913"); // a Diners card: 14 digits, the shortest number taken
        type(form, R.id.tvExpirayMonth, "Jan");
        View toggle = form.findViewById(R.id.imgSetDefaultEnabled);
        assertTrue(toggle.isShown()); // a new card is offered to be made the default
        toggle.performClick();
        form.findViewById(R.id.tvAddNewCard).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.cardNumberTextView).getVisibility()); // 14 digits and a CVV of 3 are not too short
        assertEquals(View.GONE, form.findViewById(R.id.cardCvvTextView).getVisibility());
        Backend.idleUntil(() -> screen.cards != null && screen.cards.size() == saved + 1);
        assertEquals(true, screen.cards.get(saved).isDefault);
        assertFalse(screen.cards.get(0).isDefault);
        // Only the default card's row shows the tick.
        RecyclerView list = cardsListed(saved);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.imgCardTickView).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(saved).findViewById(R.id.imgCardTickView).getVisibility());
        assertTrue(((android.widget.ImageView) list.getChildAt(saved).findViewById(R.id.imgCardTickView)).getDrawable() != null); // the tick shows
        assertEquals(R.drawable.diner_card, shadowOf(list.getChildAt(saved).findViewById(R.id.imgCreditCard).getBackground()).getCreatedFromResId()); // the Diners logo
        // Its name reads on the default card's own colour.
        assertTrue(Colours.contrast(((TextView) list.getChildAt(saved).findViewById(R.id.tvCardHolderName)).getCurrentTextColor(),
                Colours.of(list.getChildAt(saved).findViewById(R.id.ll_payment_setting).getBackground())) >= 3);
        screen.findViewById(R.id.addCardRelativeLayout).performClick(); // the save let go of the choice: the next card is offered it again
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.imgSetDefaultEnabled).isShown());
    }

    @Test
    public void aSavedCardClosesItsForm() {
        int saved = screen.cards.size();
        View form = newCard();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.tvAddNewCard).performClick();
        Backend.idleUntil(() -> screen.cards != null && screen.cards.size() == saved + 1);
        assertFalse(sheet.isShowing()); // neither back nor a tap beside it closes the form: the save does
    }

    @Test
    public void whatTheBackEndRefusesIsShownUnderItsField() {
        int saved = screen.cards.size();
        View form = newCard();
        type(form, R.id.edtCardNumber, "411111111111");
        type(form, R.id.tvCardExpirayYear, "2020");
        type(form, R.id.edtCardZipCode, "1220");
        type(form, R.id.edtCvvNumber, "12");
        form.findViewById(R.id.tvAddNewCard).performClick();
        TextView cvv = form.findViewById(R.id.cardCvvTextView);
        assertTrue(cvv.getVisibility() == View.VISIBLE && cvv.getText().toString().equals("Too short")); // a CVV under three digits too
        TextView number = form.findViewById(R.id.cardNumberTextView);
        assertEquals("CardNumber Too short", number.getText().toString()); // the form's own check, then the back end's answer
        assertEquals(View.VISIBLE, number.getVisibility());
        TextView zip = form.findViewById(R.id.tvPostalCodeError);
        Backend.idleUntil(() -> zip.getVisibility() == View.VISIBLE);
        assertEquals("invalid_zip_format", zip.getText().toString());
        assertEquals(" is too short", number.getText().toString());
        assertEquals(" is invalid", ((TextView) form.findViewById(R.id.tvYearError)).getText().toString());
        type(form, R.id.edtCardNumber, "41111111111111111111"); // 20 digits, one more than the back end takes
        form.findViewById(R.id.tvAddNewCard).performClick();
        Backend.idleUntil(() -> number.getText().toString().equals(" is too long"));
        assertEquals(saved, screen.cards.size());
    }

    @Test
    public void aScannedCardFillsTheForm() {
        screen.findViewById(R.id.addCardRelativeLayout).performClick();
        View form = ShadowDialog.getLatestDialog().findViewById(R.id.rl_add_new_card);
        assertEquals("Scan card", ((TextView) form.findViewById(R.id.tvScanText)).getText().toString()); // the icon's word, which scans too
        // The scan and the CVV's eye show a picture each, unlike each other.
        assertNotEquals(Colours.of(((android.widget.ImageView) form.findViewById(R.id.imgScanCard)).getDrawable()),
                Colours.of(((android.widget.ImageView) form.findViewById(R.id.iv_eyeicon)).getDrawable()));
        View eye = form.findViewById(R.id.iv_eyeicon);
        eye.performClick(); // the first tap hides the CVV, as it already is (the eye has no tag yet)
        eye.performClick();
        assertTrue(((TextView) form.findViewById(R.id.edtCvvNumber)).getTransformationMethod() instanceof android.text.method.HideReturnsTransformationMethod); // the second shows it
        eye.performClick();
        assertTrue(((TextView) form.findViewById(R.id.edtCvvNumber)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod); // and the third hides it again
        form.findViewById(R.id.tvScanText).performClick();
        Intent left = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(io.card.payment.CardIOActivity.class.getName(), left.getComponent().getClassName()); // the word scans too
        shadowOf(screen).receiveResult(left, Activity.RESULT_CANCELED, null); // the scanner left with no card, as its back leaves it: the form takes nothing
        form.findViewById(R.id.imgScanCard).performClick();
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("[true, true, false, false]", java.util.stream.Stream.of("Expiry", "CVV", "PostalCode", "CardholderName") // asked for the expiry and CVV only
                .map(k -> scan.getBooleanExtra("io.card.payment.require" + k, false)).collect(java.util.stream.Collectors.toList()).toString());
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("io.card.payment.scanResult",
                new io.card.payment.CreditCard("4111111111111111", 3, 2029, "123", "12207"))); // as the scanner answers
        assertEquals("4111111111111111", ((TextView) form.findViewById(R.id.edtCardNumber)).getText().toString());
        assertEquals("12207", ((TextView) form.findViewById(R.id.edtCardZipCode)).getText().toString());
        assertEquals("123", ((TextView) form.findViewById(R.id.edtCvvNumber)).getText().toString());
        assertEquals("March", ((TextView) form.findViewById(R.id.tvExpirayMonth)).getText().toString());
        assertEquals("2029", ((TextView) form.findViewById(R.id.tvCardExpirayYear)).getText().toString());
    }

    /** The card list, laid out once its row at that position is there. */
    private RecyclerView cardsListed(int row) {
        return cardsListed(screen, row);
    }

    private static RecyclerView cardsListed(AddCardActivity on, int row) {
        RecyclerView list = (RecyclerView) on.findViewById(R.id.recycler_view);
        Backend.idleUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildAt(row) != null;
        });
        return list;
    }

    /** While the saved cards load, the screen does not say "No saved cards": it says so only once the answer has none. */
    @Test
    public void noSavedCardsIsNotToldWhileTheCardsLoad() throws Exception {
        java.util.concurrent.CountDownLatch loaded = new java.util.concurrent.CountDownLatch(1);
        try (AutoCloseable held = Backend.hold("payment_cards", loaded)) { // let go when closed, whatever the test comes to
            AddCardActivity opened = Robolectric.buildActivity(AddCardActivity.class, OrderAheadHome.tap(home, "cardsetting")).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(opened.findViewById(R.id.tvNoCardFound).isShown());
            loaded.countDown();
            Backend.idleUntil(() -> opened.cards != null);
        }
    }
}
