package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AmountEntryActivityTest {
    private AmountEntryActivity open() {
        Backend.start(RuntimeEnvironment.getApplication());
        return show("member@example.com");
    }

    private AmountEntryActivity show(String member) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("emailaddress", member).commit();
        AmountEntryActivity screen = Robolectric.buildActivity(AmountEntryActivity.class).setup().get();
        TextView footer = (TextView) screen.findViewById(R.id.amount_footer);
        Backend.idleUntil(() -> footer.getText().length() > 0);
        return screen;
    }

    /** How many times the screen has asked for an amount to be picked. */
    private static long amountAsked(AmountEntryActivity screen) {
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && screen.getString(R.string.select_amount_dialog_label).equals(String.valueOf(org.robolectric.Shadows.shadowOf((AlertDialog) d).getTitle()))).count();
    }

    private static void type(AmountEntryActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void typeTheCard(AmountEntryActivity screen, String number) {
        type(screen, R.id.amount_card_name, "Pat Lee");
        type(screen, R.id.amount_card_number, number);
        SoftKeyboard.type((EditText) screen.findViewById(R.id.amount_card_cvv), "123"); // key by key
        type(screen, R.id.amount_address, "1 Main St");
        type(screen, R.id.amount_city, "Springfield");
        type(screen, R.id.amount_zip, "12345");
    }

    @Test
    public void aTypedCardRechargesThePickedAmountAndIsKept() {
        AmountEntryActivity screen = open();
        screen.findViewById(R.id.amount_1).performClick();
        typeTheCard(screen, "4111 1111 1111 1111");
        EditText cvv = (EditText) screen.findViewById(R.id.amount_card_cvv);
        assertEquals(true, cvv.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod); // hidden as typed
        assertEquals("123", cvv.getText().toString());
        screen.findViewById(R.id.amount_form_submit).performClick();
        Backend.idleUntil(() -> screen.task == null);

        assertEquals("**** 1111", BackendServer.db().get("recharge_cards", "member@example.com").get("card").getAsString());
        assertEquals("10.00", BackendServer.db().get("recharge_cards", "member@example.com").get("balance").getAsString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.recharge_success) + " 10.00",
                org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void withoutASavedCardTheSavedCardPathDoesNotSend() {
        AmountEntryActivity screen = open();
        screen.findViewById(R.id.amount_2).performClick();
        int before = BackendServer.log().size();
        screen.findViewById(R.id.amount_submit).performClick();
        assertEquals(null, screen.task);
        assertEquals(before, BackendServer.log().size());
    }
    @Test
    public void theSavedCardPaysAndTheBalanceGrows() {
        AmountEntryActivity screen = withASavedCard();
        screen.findViewById(R.id.amount_submit).performClick(); // no amount picked yet: asked for one, nothing sent
        assertEquals(1, amountAsked(screen));
        assertEquals(null, screen.task);
        assertEquals(screen.getString(R.string.select_amount_dialog_label), // shown last: no field error after it
                String.valueOf(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        screen.findViewById(R.id.amount_2).performClick();
        screen.findViewById(R.id.amount_submit).performClick();
        Backend.idleUntil(() -> screen.task == null);

        assertEquals("30.00", BackendServer.db().get("recharge_cards", "member@example.com").get("balance").getAsString());
        assertEquals(1, amountAsked(screen)); // not asked again once an amount is picked

        screen.findViewById(R.id.amount_4).performClick(); // the fourth amount (ClearAmountInputListener)
        screen.findViewById(R.id.amount_submit).performClick();
        Backend.idleUntil(() -> screen.task == null);
        assertEquals("130.00", BackendServer.db().get("recharge_cards", "member@example.com").get("balance").getAsString());
    }

    @Test
    public void aTypedAmountIsTakenOnceItsFieldIsLeft() {
        AmountEntryActivity screen = withASavedCard();
        EditText other = (EditText) screen.findViewById(R.id.amount_other);
        other.requestFocus();
        other.setText("0");
        screen.findViewById(R.id.amount_card_name).requestFocus();
        screen.findViewById(R.id.amount_submit).performClick(); // a typed 0 sends nothing
        assertEquals(null, screen.task);
        other.requestFocus();
        other.setText("12.50");
        screen.findViewById(R.id.amount_card_name).requestFocus();
        screen.findViewById(R.id.amount_submit).performClick();
        Backend.idleUntil(() -> screen.task == null);

        assertEquals("17.50", BackendServer.db().get("recharge_cards", "member@example.com").get("balance").getAsString());
    }

    @Test
    public void aTypedAmountWithADecimalCommaIsChargedAsDollarsAndCents() {
        AmountEntryActivity screen = withASavedCard();
        EditText other = (EditText) screen.findViewById(R.id.amount_other);
        SoftKeyboard.type(other, "12,50"); // typed by keys, the field keeping the focus as Submit is tapped: it takes the comma
        screen.findViewById(R.id.amount_submit).performClick();
        Backend.idleUntil(() -> screen.task == null);

        assertEquals("17.50", BackendServer.db().get("recharge_cards", "member@example.com").get("balance").getAsString());
    }

    @Test
    public void aCardTheBackEndRefusesShowsWhyAndKeepsNothing() {
        AmountEntryActivity screen = open();
        screen.findViewById(R.id.amount_3).performClick();
        typeTheCard(screen, "4111");
        screen.findViewById(R.id.amount_form_submit).performClick();
        Backend.idleUntil(() -> screen.task == null);

        assertEquals("Invalid card", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, BackendServer.db().get("recharge_cards", "member@example.com"));
    }

    @Test
    public void theSavedCardForgottenMeanwhileIsRefusedAndChargesNothing() {
        AmountEntryActivity screen = withASavedCard();
        com.google.gson.JsonObject kept = new com.google.gson.JsonObject(); // forgotten from another device, which keeps the balance
        kept.addProperty("id", "member@example.com");
        kept.addProperty("balance", "5.00");
        BackendServer.db().remove("recharge_cards", "member@example.com");
        BackendServer.db().insert("recharge_cards", kept);
        screen.findViewById(R.id.amount_2).performClick();
        screen.findViewById(R.id.amount_submit).performClick();
        Backend.idleUntil(() -> screen.task == null);

        assertEquals("No saved card", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("5.00", BackendServer.db().get("recharge_cards", "member@example.com").get("balance").getAsString());
    }

    @Test
    public void theDeleteButtonForgetsTheSavedCardOnceConfirmed() {
        AmountEntryActivity screen = withASavedCard();
        screen.findViewById(R.id.amount_delete_card).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.idleUntil(() -> !BackendServer.db().get("recharge_cards", "member@example.com").has("card"));
        Backend.alert(screen.getString(R.string.amount_card_deleted));
        assertEquals("5.00", BackendServer.db().get("recharge_cards", "member@example.com").get("balance").getAsString());
    }

    @Test
    public void deletingACardForgottenMeanwhileShowsTheRefusalAndNoDeletedAlert() {
        AmountEntryActivity screen = withASavedCard();
        BackendServer.db().remove("recharge_cards", "member@example.com"); // forgotten from another device
        screen.findViewById(R.id.amount_delete_card).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.settle();
        assertEquals("No saved card", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(false, org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog
                && screen.getString(R.string.amount_card_deleted).equals(String.valueOf(org.robolectric.Shadows.shadowOf((AlertDialog) d).getMessage()))));
    }

    @Test
    public void aRechargeOfTheSignedInMembersCardIsTheStoredValueItsBalanceCheckShows() {
        Backend.start(RuntimeEnvironment.getApplication());
        AmountEntryActivity screen = show("pat@example.com");
        screen.findViewById(R.id.amount_1).performClick();
        typeTheCard(screen, "4111 1111 1111 1111");
        screen.findViewById(R.id.amount_form_submit).performClick();
        // Pat's card held 25.50 of stored value.
        Backend.alert(screen.getString(R.string.recharge_success) + " 35.50");

        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        CardEntryActivity balances = Robolectric.buildActivity(CardEntryActivity.class).setup().get();
        ((EditText) balances.findViewById(R.id.printedCardNumber)).setText("6001000012345670");
        balances.findViewById(R.id.cardEntryCheckButton).performClick();
        Backend.idleUntil(() -> balances.cardFetchDone);
        java.util.Map<?, ?> stored = (java.util.Map<?, ?>) ((android.widget.ListView) balances.findViewById(R.id.cardEntryListView)).getAdapter().getItem(2);
        assertEquals("Stored value 35.50", stored.get("name") + " " + stored.get("balance"));
    }

    /** The member's saved recharge card (balance 5.00) in the back end, then the screen. */
    private AmountEntryActivity withASavedCard() {
        Backend.start(RuntimeEnvironment.getApplication());
        com.google.gson.JsonObject saved = new com.google.gson.JsonObject();
        saved.addProperty("id", "member@example.com");
        saved.addProperty("card", "**** 4242");
        saved.addProperty("balance", "5.00");
        BackendServer.db().insert("recharge_cards", saved);
        return show("member@example.com");
    }

    @Test
    public void anErrorPageInsteadOfTheRechargesAnswerShowsItsStatus() throws Exception {
        try (AutoCloseable page = Backend.answerFirst((req, db) -> req.path.equals("cards/recharge") ? new BackendServer.Reply(502, "text/html", "<html><body>Bad gateway</body></html>") : null)) {
            AmountEntryActivity screen = open();
            screen.findViewById(R.id.amount_3).performClick();
            typeTheCard(screen, "4111");
            screen.findViewById(R.id.amount_form_submit).performClick();
            Backend.idleUntil(() -> screen.task == null);

            assertEquals("HTTP 502", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aTypedCardWithoutAnAmountOrWithAFieldEmptyOrAShortZipSendsNothing() {
        AmountEntryActivity screen = open();
        typeTheCard(screen, "4111 1111 1111 1111");
        int before = BackendServer.log().size();
        screen.findViewById(R.id.amount_form_submit).performClick(); // no amount picked
        assertEquals(null, screen.task);
        screen.findViewById(R.id.amount_1).performClick();
        type(screen, R.id.amount_city, "");
        screen.findViewById(R.id.amount_form_submit).performClick();
        assertEquals(null, screen.task);
        type(screen, R.id.amount_city, "Springfield");
        type(screen, R.id.amount_zip, "1234"); // a digit short
        screen.findViewById(R.id.amount_form_submit).performClick();
        assertEquals(null, screen.task);
        assertEquals(before, BackendServer.log().size());
    }
}
