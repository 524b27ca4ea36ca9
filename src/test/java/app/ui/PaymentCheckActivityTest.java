package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentCheckActivityTest {
    ActivityController<PaymentCheckActivity> controller;
    PaymentCheckActivity screen;

    @Before
    public void start() throws Exception {
        controller = openTheCheck();
        screen = controller.get();
        // Shown once the check and the cards are loaded: the two items come to 20.00, the tax is 8% of that.
        Backend.idleUntil(() -> ((TextView) screen.findViewById(R.id.tvTaxValue)).getText().toString().endsWith("1.60"));
    }

    /** The open check at store S001 where the member checked in, opened as a check-in would. */
    static ActivityController<PaymentCheckActivity> openTheCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        BackendSession session = new BackendSession(app);
        session.load(new JSONObject().put("access_token", "acc-pat-0001").put("printedCardNumber", "6001000012345670"));
        AppUtils.setHideOnContentScrollEnabled = session;
        // The member is checked in at store S001, whose open check has the check-in code 4821.
        new CardRepository(app).saveCheckin("6001000012345670", "S001", "Main Street", "4821", new Date(System.currentTimeMillis() + 600_000L), true);
        Intent intent = new Intent(app, PaymentCheckActivity.class).putExtra("checkInCode", "4821").putExtra("storeCode", "S001")
                .putExtra("storeName", "Main Street");
        return Robolectric.buildActivity(PaymentCheckActivity.class, intent).setup();
    }

    @Test
    public void theOpenCheckIsShownAndPaidForItsCode() {
        // Pay, Add tip and the rewards' count and Apply read on the colours they are shown on.
        assertTrue(Colours.contrast((TextView) screen.findViewById(R.id.btnPayByCheck)) >= 3);
        assertTrue(Colours.contrast((TextView) screen.findViewById(R.id.tvAddTip)) >= 3);
        assertTrue(Colours.contrast((TextView) screen.findViewById(R.id.tvRewardsCount)) >= 3);
        assertTrue(Colours.contrast(((TextView) screen.findViewById(R.id.tvApplyRewards)).getCurrentTextColor(),
                Colours.of(screen.findViewById(R.id.llApplyRewardsLayout).getBackground())) >= 3);
        assertEquals(true, screen.findViewById(R.id.llApplyRewardsLayout).isClickable()); // the rewards row takes a tap
        assertNotNull(((android.widget.ImageView) screen.findViewById(R.id.imgRefresh)).getDrawable()); // the refresh shows a picture
        assertEquals("Pay by mobile", ((TextView) screen.findViewById(R.id.base_title)).getText().toString());
        assertEquals("Check-in code: 4821", ((TextView) screen.findViewById(R.id.tvCheckinCode)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tvCardNumber)).getText().toString().matches("\\*\\*\\*\\* .*1111")); // the card it is paid with
        assertNotNull(screen.findViewById(R.id.imgCardType).getBackground()); // and its brand's picture
        View burger = ((android.view.ViewGroup) screen.findViewById(R.id.recyclerViewItems)).getChildAt(0); // the check's first item
        assertEquals("Burger " + screen.getString(R.string.pbm_currency_sign) + "12.50", ((TextView) burger.findViewById(R.id.tvItemName)).getText()
                + " " + ((TextView) burger.findViewById(R.id.tvAmount)).getText());
        Finger.tapOnScreen(screen.findViewById(R.id.btnPayByCheck)); // below the check, scrolled to on a small screen
        Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReceiptSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MP-1", next.getStringExtra("mobilePaymentCode"));
        // Paid for 20.00 less the 2.00 discount; the check is no longer open.
        assertEquals("paid", BackendServer.db().get("checks", "1").get("status").getAsString());
        Robolectric.buildActivity(PaymentCheckActivity.class, screen.getIntent()).setup(); // opened again, paid: the back end's refusal is told
        Backend.idleUntil(() -> ModelDialog.instance != null && ModelDialog.instance.getDialog() != null && "No open check 4821 at this store"
                .equals(((TextView) ModelDialog.instance.getDialog().findViewById(R.id.body)).getText().toString()));
    }

    /** On a device whose language writes a decimal comma, Pay still pays the check. */
    @Test
    public void aCheckIsPaidOnADeviceThatWritesADecimalComma() {
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            screen.findViewById(R.id.btnPayByCheck).performClick();
            Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        } finally {
            java.util.Locale.setDefault(before);
        }
        assertEquals(ReceiptSuccessActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("19.60", BackendServer.db().find("transactions", "code", "MP-1").get("amount").getAsString());
    }

    @Test
    public void aTipChosenOnTheTipScreenIsPaidWithTheCheck() {
        screen.findViewById(R.id.tvAddTip).performClick();
        Intent tipIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals("20.0", tipIntent.getStringExtra("subTotal"));
        TipActivity tips = Robolectric.buildActivity(TipActivity.class, tipIntent).setup().get();
        assertTrue(((android.widget.ImageView) ((RecyclerView) tips.findViewById(R.id.paymentRecyclerView)).getChildAt(0)
                .findViewById(R.id.paymentImageView)).getDrawable() != null); // the paying card's picture shows
        assertEquals("Card Visa x1111", ((TextView) ((RecyclerView) tips.findViewById(R.id.paymentRecyclerView)).getChildAt(0)
                .findViewById(R.id.nameTextView)).getText().toString()); // and its brand
        RecyclerView percents = tips.findViewById(R.id.tipValueRecyclerView);
        percents.getChildAt(0).findViewById(R.id.tipPercentValueTextView).performClick();
        tips.findViewById(R.id.continueTextView).performClick();
        controller.pause().resume();
        Backend.idleUntil(() -> screen.findViewById(R.id.tvTipValue).getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.pbm_currency_sign) + "3.00", ((TextView) screen.findViewById(R.id.tvTipValue)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tvAddTip).getVisibility()); // the tip in Add tip's place
        screen.findViewById(R.id.tvTipValue).performClick(); // the tip shown opens the tip screen again, to change it
        assertEquals(TipActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // What Pay says is what is charged: the check's 20.00 and 1.60 tax less its 2.00 discount, with the 3.00 tip.
        assertEquals("Pay $22.60", ((TextView) screen.findViewById(R.id.btnPayByCheck)).getText().toString());
        screen.findViewById(R.id.btnPayByCheck).performClick();
        Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(3.0, BackendServer.db().get("checks", "1").get("tip").getAsDouble(), 0.001);
        assertEquals("22.60", BackendServer.db().find("transactions", "code", "MP-1").get("amount").getAsString());
        // The next check, at the next visit, opens with no tip: the paid one's 3.00 is not added to its 10.00 and 0.80 tax.
        BackendServer.db().insert("checks", JsonParser.parseString("{\"id\": \"2\", \"checkInCode\": \"7777\", \"storeCode\": \"S001\", \"number\": \"1002\","
                + " \"tableNumber\": \"3\", \"status\": \"open\", \"taxRate\": 0.08, \"fee\": 0.0, \"discount\": 0.0,"
                + " \"items\": [{\"item\": {\"name\": \"Salad\", \"amount\": \"10.00\"}}]}").getAsJsonObject());
        PaymentCheckActivity next = Robolectric.buildActivity(PaymentCheckActivity.class, new Intent(screen, PaymentCheckActivity.class)
                .putExtra("checkInCode", "7777").putExtra("storeCode", "S001").putExtra("storeName", "Main Street")).setup().get();
        Backend.idleUntil(() -> ((TextView) next.findViewById(R.id.tvTaxValue)).getText().toString().endsWith("0.80"));
        Backend.settle();
        assertEquals("Pay $10.80", ((TextView) next.findViewById(R.id.btnPayByCheck)).getText().toString());
        assertEquals(true, next.findViewById(R.id.tvAddTip).isShown());
    }

    /** A member with no rewards yet: the check's greyed rewards count reads 0. */
    @Test
    public void withNoRewardsTheChecksRewardsCountReadsNone() {
        BackendServer.db().update("accounts", "1", JsonParser.parseString("{\"pointBalances\": [], \"rewardBalances\": []}").getAsJsonObject());
        PaymentCheckActivity check = Robolectric.buildActivity(PaymentCheckActivity.class, screen.getIntent()).setup().get();
        Backend.idleUntil(() -> ((TextView) check.findViewById(R.id.tvTaxValue)).getText().toString().endsWith("1.60"));
        Backend.settle();
        assertEquals("0", ((TextView) check.findViewById(R.id.tvRewardsCount)).getText().toString());
    }

    @Test
    public void aCheckThatChangedSinceItWasShownIsNotPaid() {
        // The table orders one more item after the check was shown: the shown amount no longer pays it.
        JsonObject check = BackendServer.db().get("checks", "1");
        check.getAsJsonArray("items").add(JsonParser.parseString("{\"item\": {\"name\": \"Soda\", \"amount\": \"3.00\"}}"));
        BackendServer.db().update("checks", "1", check);
        screen.findViewById(R.id.btnPayByCheck).performClick();
        Backend.idleUntil(() -> ModelDialog.instance != null && ModelDialog.instance.getDialog() != null
                && "The check comes to 22.84".equals(((TextView) ModelDialog.instance.getDialog().findViewById(R.id.body)).getText().toString()));
        assertEquals("open", BackendServer.db().get("checks", "1").get("status").getAsString());
        assertEquals(false, screen.loadingDialog.isShowing()); // the wait is gone with the refusal: the check takes taps again
        screen.findViewById(R.id.imgRefresh).performClick(); // the refresh reads the check again: 23.00 with the soda, its tax 1.84
        Backend.idleUntil(() -> ((TextView) screen.findViewById(R.id.tvTaxValue)).getText().toString().endsWith("1.84"));
        View back = screen.findViewById(R.id.base_back_button); // left unpaid: the title bar's back, not the side menu's button, closes the check
        assertTrue(back.isShown() && !screen.findViewById(R.id.base_header).isShown());
        back.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCheckWithAServiceFeeIsShownAndPaidWithIt() {
        chooseTheFirstTip(); // a 3.00 tip chosen on the check first shown, then left: opened again, it is not in Pay
        JsonObject check = BackendServer.db().get("checks", "1");
        check.addProperty("fee", 1.5);
        BackendServer.db().update("checks", "1", check);
        PaymentCheckActivity opened = Robolectric.buildActivity(PaymentCheckActivity.class, screen.getIntent()).setup().get();
        TextView pay = opened.findViewById(R.id.btnPayByCheck);
        Backend.idleUntil(() -> pay.getText().toString().equals("Pay $21.10")); // 20.00 and its 1.60 tax, less the 2.00 discount, and the 1.50 fee
        assertEquals("2", ((TextView) opened.findViewById(R.id.tvRewardsCount)).getText().toString()); // its rewards offered as on any check
        assertEquals(true, opened.findViewById(R.id.llApplyRewardsLayout).isClickable()); // and their row takes a tap
        pay.performClick();
        Backend.idleUntil(() -> shadowOf(opened).peekNextStartedActivity() != null);
        assertEquals("paid", BackendServer.db().get("checks", "1").get("status").getAsString());
    }

    /** A check with a fee that its discount covers, to nothing and then below it: Pay says $0.00 and nothing on it takes a tap. */
    @Test
    public void aCheckItsDiscountCoversIsNotPaid() {
        JsonObject check = BackendServer.db().get("checks", "1");
        check.addProperty("fee", 1.5);
        for (double discount : new double[] {-23.1, -25.0}) { // 21.60 + 1.50 - 23.10 is 0.00; - 25.00 is -1.90
            check.addProperty("discount", discount);
            BackendServer.db().update("checks", "1", check);
            PaymentCheckActivity opened = Robolectric.buildActivity(PaymentCheckActivity.class, screen.getIntent()).setup().get();
            Backend.idleUntil(() -> ((TextView) opened.findViewById(R.id.tvTaxValue)).getText().toString().endsWith("1.60"));
            Backend.settle();
            assertEquals("Pay $0.00", ((TextView) opened.findViewById(R.id.btnPayByCheck)).getText().toString());
            for (int id : new int[] {R.id.btnPayByCheck, R.id.llApplyRewardsLayout, R.id.tvManageCard}) {
                assertEquals(false, opened.findViewById(id).isClickable()); // Pay, the rewards row, Manage cards
            }
        }
    }

    @Test
    public void aCardRemovedOnTheBackEndSinceTheCheckWasShownIsRefused() throws Exception {
        // The member's one saved card (card-1, shown as the check's card) is removed elsewhere before Pay, and another saved.
        BackendServer.db().remove("payment_cards", "1");
        PaymentSettings settings = new PaymentSettings();
        ((StringValue) settings).value = "{\"cardNumber\": \"5555555555554444\"}";
        Address2 address = new Address2();
        address.street = "1 Main St";
        address.city = "Albany";
        address.postalCode = "12207";
        address.country = "US";
        ((PaymentGateway) AppUtils.setHideOnContentScrollEnabled).addCardAPI(screen, "save", "", "", settings, address, false, false, "");
        screen.findViewById(R.id.btnPayByCheck).performClick();
        String refused = screen.getString(R.string.cc_auth_failed_error_text);
        Backend.idleUntil(() -> ModelDialog.instance != null && ModelDialog.instance.getDialog() != null
                && refused.equals(((TextView) ModelDialog.instance.getDialog().findViewById(R.id.body)).getText().toString()));
        assertEquals("open", BackendServer.db().get("checks", "1").get("status").getAsString());
    }

    @Test
    public void withNoDefaultCardTheCheckSaysSoAndItsManageCardsOpensTheCardSettings() {
        // The member's one card is no longer the default (its default was deleted in the card settings).
        JsonObject card = new JsonObject();
        card.addProperty("isDefault", false);
        BackendServer.db().update("payment_cards", "1", card);
        controller.pause().resume(); // the check and the cards read again
        Backend.idleUntil(() -> screen.findViewById(R.id.rlCardSection).getVisibility() == View.GONE);
        TextView noCard = screen.findViewById(R.id.tvNoDefaultCardText);
        assertEquals(true, noCard.isShown());
        assertEquals("No default card", noCard.getText().toString());
        PaymentCheckActivity opened = Robolectric.buildActivity(PaymentCheckActivity.class, screen.getIntent()).setup().get(); // opened so, its rewards still counted
        Backend.idleUntil(() -> opened.findViewById(R.id.tvNoDefaultCardText).isShown());
        Backend.settle();
        assertEquals("2", ((TextView) opened.findViewById(R.id.tvRewardsCount)).getText().toString());
        View manage = screen.findViewById(R.id.tvManageCard);
        assertEquals(true, manage.isShown());
        manage.performClick();
        Intent cards = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddCardActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals("PBM", cards.getStringExtra("from"));
        card.addProperty("isDefault", true); // made the default again there
        BackendServer.db().update("payment_cards", "1", card);
        controller.pause().resume(); // back on the check: the card is shown to pay with, and "No default card" is gone
        Backend.idleUntil(() -> screen.findViewById(R.id.rlCardSection).isShown());
        assertEquals(false, noCard.isShown());
        Backend.settle();
    }

    /** Opened with the member's card no longer the default: Add tip still opens the tip screen, with no card listed to pay it with. */
    @Test
    public void withNoDefaultCardAddTipOpensTheTipScreen() {
        JsonObject card = new JsonObject();
        card.addProperty("isDefault", false);
        BackendServer.db().update("payment_cards", "1", card);
        PaymentCheckActivity opened = Robolectric.buildActivity(PaymentCheckActivity.class, screen.getIntent()).setup().get();
        Backend.idleUntil(() -> opened.findViewById(R.id.tvNoDefaultCardText).isShown());
        Backend.settle();
        Finger.tapOnScreen(opened.findViewById(R.id.tvAddTip));
        Intent tipIntent = shadowOf(opened).getNextStartedActivity();
        assertEquals(TipActivity.class.getName(), tipIntent.getComponent().getClassName());
        assertTrue(tipIntent.getStringArrayListExtra("savedCardList").isEmpty());
    }

    @Test
    public void withItsLastCardRemovedTheCheckStillSaysWhatItComesTo() {
        JsonObject card = BackendServer.db().get("payment_cards", "1");
        BackendServer.db().remove("payment_cards", "1"); // removed in the card settings
        controller.pause().resume(); // the check and the cards read again: nothing to pay with
        TextView pay = screen.findViewById(R.id.btnPayByCheck);
        Backend.idleUntil(() -> !pay.isClickable());
        Backend.settle();
        assertEquals("Pay $19.60", pay.getText().toString()); // 21.60 with its tax, less the 2.00 discount
        assertEquals(true, screen.findViewById(R.id.tvNoDefaultCardText).isShown()); // told, in place of the card it had
        assertEquals(false, screen.findViewById(R.id.rlCardSection).isShown());
        assertEquals(false, screen.findViewById(R.id.llApplyRewardsLayout).isClickable()); // nor rewards to take off it
        View addTip = screen.findViewById(R.id.tvAddTip);
        assertEquals(false, addTip.isShown() && addTip.isClickable()); // nor a tip to add (after a paid check it is hidden instead)
        BackendServer.db().insert("payment_cards", card); // saved again: Pay takes taps again
        controller.pause().resume();
        Backend.idleUntil(pay::isClickable);
        assertEquals(true, addTip.isClickable()); // and Add tip
    }

    @Test
    public void aTipDeletedIsNotPaid() {
        chooseTheFirstTip();
        controller.pause().resume();
        Backend.idleUntil(() -> screen.findViewById(R.id.tvTipValue).getVisibility() == View.VISIBLE);
        android.widget.ImageView delete = screen.findViewById(R.id.imgDelete);
        assertEquals(true, delete.isShown() && delete.getDrawable() != null); // the tip's delete shows its picture
        JsonObject card = BackendServer.db().get("payment_cards", "1");
        BackendServer.db().remove("payment_cards", "1"); // with nothing left to pay with, the tip still shows and takes no tap
        controller.pause().resume();
        Backend.idleUntil(() -> !screen.findViewById(R.id.btnPayByCheck).isClickable());
        Backend.settle();
        TextView tip = screen.findViewById(R.id.tvTipValue);
        assertEquals(true, tip.isShown() && !tip.isClickable());
        BackendServer.db().insert("payment_cards", card); // saved again: the tip can be deleted
        controller.pause().resume();
        Backend.idleUntil(delete::isShown);
        for (int answer : new int[] {R.id.confirm_no_btn, R.id.confirm_yes_btn}) { // No keeps the tip, Yes deletes it: each closes the question
            ModelDialog.instance = null;
            delete.performClick();
            Backend.idleUntil(() -> ModelDialog.instance != null && ModelDialog.instance.getDialog() != null);
            android.app.Dialog confirm = ModelDialog.instance.getDialog();
            confirm.findViewById(answer).performClick();
            assertEquals(false, confirm.isShowing());
        }
        assertEquals(true, ((TextView) screen.findViewById(R.id.btnPayByCheck)).getText().toString().endsWith("19.60"));
        Finger.tapOnScreen(screen.findViewById(R.id.btnPayByCheck)); // a finger's tap: Pay still takes it with the tip gone
        Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(0.0, BackendServer.db().get("checks", "1").get("tip").getAsDouble(), 0.001);
    }

    /** Add tip, the tip screen's first percentage, Continue. */
    private void chooseTheFirstTip() {
        screen.findViewById(R.id.tvAddTip).performClick();
        TipActivity tips = Robolectric.buildActivity(TipActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((RecyclerView) tips.findViewById(R.id.tipValueRecyclerView)).getChildAt(0).findViewById(R.id.tipPercentValueTextView).performClick();
        tips.findViewById(R.id.continueTextView).performClick();
    }

    /** While the check and the cards load, the check says neither "No default card" nor "Selected": it tells one once the cards answered. */
    @Test
    public void noDefaultCardIsNotToldWhileTheCardsLoad() throws Exception {
        java.util.concurrent.CountDownLatch loaded = new java.util.concurrent.CountDownLatch(1);
        try (AutoCloseable held = Backend.hold("checks/", loaded)) { // let go when closed, whatever the test comes to
            PaymentCheckActivity opened = openTheCheck().get();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertEquals(false, opened.findViewById(R.id.tvNoDefaultCardText).isShown());
            assertEquals(false, opened.findViewById(R.id.tvSelectedText).isShown()); // nor "Selected" over no card
            loaded.countDown();
            Backend.idleUntil(() -> ((TextView) opened.findViewById(R.id.tvTaxValue)).getText().toString().endsWith("1.60"));
        }
    }
}
