package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class ActivityHostTest {
    private ActivityHost screen;

    @Before
    public void open() throws Exception {
        Backend.start(RuntimeEnvironment.getApplication());
        BackendSession session = new BackendSession(RuntimeEnvironment.getApplication());
        session.load(new JSONObject().put("access_token", "acc-pat-0001").put("username", "pat@example.com"));
        AppUtils.setHideOnContentScrollEnabled = session;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityHost.class).putExtra("strcode", "P1");
        screen = Robolectric.buildActivity(ActivityHost.class, intent).setup().get();
    }

    @After
    public void settle() {
        Backend.settle(); // the list's refresh after a save answered, so nothing runs on into the next test
    }

    private static void type(Dialog form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static void fill(Dialog form, String name, int stateRow) {
        type(form, R.id.card_form_name, name);
        type(form, R.id.card_form_number, "4111111111111111");
        type(form, R.id.card_form_street, "1 Main St");
        type(form, R.id.card_form_city, "Springfield");
        type(form, R.id.card_form_zip, "12345");
        for (int field : new int[]{R.id.card_form_month, R.id.card_form_state}) { // March, then the given state: the two share stateIndex
            form.findViewById(field).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dropdown_list)).performItemClick(null, field == R.id.card_form_month ? 2 : stateRow, 0);
        }
        form.findViewById(R.id.card_form_country).performClick();
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dropdown_list);
        assertNull(ShadowDialog.getLatestDialog().findViewById(android.R.id.title)); // no blank title bar over it
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the list's rows drawn (they threw)
        assertEquals("Canada", ((android.widget.TextView) list.getChildAt(1)).getText().toString());
        list.performItemClick(null, 1, 1);
        form.findViewById(R.id.card_form_save).performClick();
    }

    @Test
    public void aCardAddedInTheFormIsKeptAndListed() {
        Backend.idleUntil(() -> screen.cards.size() == 1);
        screen.findViewById(R.id.subscription_add_card).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        assertNull(form.findViewById(android.R.id.title)); // no blank title bar over it
        assertEquals("Save", ((android.widget.TextView) form.findViewById(R.id.card_form_save)).getText().toString()); // the form's button reads as a word
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(form.findViewById(R.id.card_form_save).getHeight() > 0); // below nine fields, scrolled to on a small screen
        fill(form, "Pat Lee", 4); // California
        Backend.idleUntil(() -> screen.cards.size() == 2);

        assertEquals("Pat Lee", screen.cards.get(1).holderName);
        assertEquals("1111", screen.cards.get(1).cardNumber);
        assertEquals("CA", screen.cards.get(1).countryIso);
        com.google.gson.JsonObject kept = server.BackendServer.db().find("payment_cards", "cardId", "card-2");
        assertEquals("3 CA", com.google.gson.JsonParser.parseString(kept.get("settings").getAsString()).getAsJsonObject()
                .get("expirationMonth").getAsString() + " " + kept.get("stateProvince").getAsString());
        assertFalse(screen.cards.get(1).isDefault);
        assertEquals("Pat Lee", ((android.widget.TextView) row(1).findViewById(R.id.tvCardHolderName)).getText().toString());
    }

    @Test
    public void atTheThemesCardLimitTheAddButtonAlertsInsteadOfOpeningTheForm() {
        Backend.idleUntil(() -> screen.cards.size() == 1);
        for (int i = 2; i <= 5; i++) {
            com.google.gson.JsonObject card = new com.google.gson.JsonObject();
            card.addProperty("accountId", "A-1001");
            card.addProperty("cardId", "card-x" + i);
            server.BackendServer.db().insert("payment_cards", card);
        }
        screen.new RefreshTask(false).execute();
        Backend.idleUntil(() -> screen.cards.size() == 5);
        screen.findViewById(R.id.subscription_add_card).performClick();

        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertNull(screen.cardDialog);
        assertEquals(screen.getString(R.string.theme_one_card_max_limit_alert_content),
                ModelDialog.instance.getArguments().getString("content"));
    }

    private android.view.View row(int position) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return screen.cardList.getChildAt(position);
    }

    @Test
    public void aTappedCardBecomesTheDefault() {
        Backend.idleUntil(() -> screen.cards.size() == 1);
        com.google.gson.JsonObject card = new com.google.gson.JsonObject();
        card.addProperty("accountId", "A-1001");
        card.addProperty("cardId", "card-x2");
        server.BackendServer.db().insert("payment_cards", card);
        screen.new RefreshTask(false).execute();
        Backend.idleUntil(() -> screen.cards.size() == 2);

        row(1).findViewById(R.id.rlCardItems).performClick();
        Backend.idleUntil(() -> screen.cards.get(1).isDefault);

        assertFalse(screen.cards.get(0).isDefault);
        assertEquals(android.view.View.VISIBLE, row(1).findViewById(R.id.imgCardTickView).getVisibility()); // its row ticked
        assertEquals(android.view.View.GONE, row(0).findViewById(R.id.imgCardTickView).getVisibility());
    }

    @Test
    public void aRowBoundAgainToACardThatIsNotTheDefaultIsNotMarked() {
        Backend.idleUntil(() -> screen.cards.size() == 1);
        com.google.gson.JsonObject card = new com.google.gson.JsonObject();
        card.addProperty("accountId", "A-1001");
        card.addProperty("cardId", "card-x2");
        server.BackendServer.db().insert("payment_cards", card);
        screen.new RefreshTask(false).execute();
        Backend.idleUntil(() -> screen.cards.size() == 2);
        assertEquals(android.view.View.VISIBLE, row(0).findViewById(R.id.imgCardTickView).getVisibility());

        java.util.Collections.reverse(screen.cards); // the default card's row now shows the other card
        screen.cardAdapter.notifyDataSetChanged();

        assertEquals(android.view.View.GONE, row(0).findViewById(R.id.imgCardTickView).getVisibility());
        assertNotEquals(screen.getColor(R.color.primary_color), ((android.widget.TextView) row(0).findViewById(R.id.tvCardHolderName)).getCurrentTextColor());
        assertNull(row(0).findViewById(R.id.rlCardItems).getBackground());
        assertEquals(android.view.View.VISIBLE, row(1).findViewById(R.id.imgCardTickView).getVisibility());
    }

    @Test
    public void aRowsEditIconOpensTheFormThatUpdatesThatCard() {
        Backend.idleUntil(() -> screen.cards.size() == 1);
        // The row's edit and delete show a picture each, unlike each other.
        assertNotEquals(Colours.of(((android.widget.ImageView) row(0).findViewById(R.id.imgPaymentEditCard)).getDrawable()),
                Colours.of(((android.widget.ImageView) row(0).findViewById(R.id.imgPaymentDeleteCard)).getDrawable()));
        // Side by side, the edit icon not under the delete icon that a tap on it would reach.
        assertTrue(row(0).findViewById(R.id.imgPaymentEditCard).getRight() <= row(0).findViewById(R.id.imgPaymentDeleteCard).getLeft());
        row(0).findViewById(R.id.imgPaymentEditCard).performClick();
        fill(screen.cardDialog, "Pat Q Lee", 0); // the first state, Alabama

        Backend.idleUntil(() -> "Pat Q Lee".equals(screen.cards.get(0).holderName));
        assertEquals(1, screen.cards.size());
        assertEquals("AL", server.BackendServer.db().find("payment_cards", "cardId", "card-1").get("stateProvince").getAsString());
    }

    @Test
    public void aRowsDeleteIconForgetsTheCardOnceConfirmed() {
        Backend.idleUntil(() -> screen.cards.size() == 1);
        ModelDialog.instance = null;
        row(0).findViewById(R.id.imgPaymentDeleteCard).performClick();
        Backend.idleUntil(() -> ModelDialog.instance != null && ModelDialog.instance.getDialog() != null);
        ModelDialog.instance.getDialog().findViewById(R.id.confirm_yes_btn).performClick();

        Backend.idleUntil(() -> screen.cards.isEmpty());
    }

    @Test
    public void aCardTheBackEndSendsWithoutAnAddressIsListed() throws Exception {
        Backend.idleUntil(() -> screen.cards.size() == 1);
        try (AutoCloseable bare = Backend.answerFirst((req, db) -> req.match("GET", "payment_cards") == null ? null
                : server.BackendServer.Reply.ok(com.google.gson.JsonParser.parseString("[{\"cardId\": \"card-9\", \"cardNumber\": \"4242\"}]")))) {
            screen.new RefreshTask(false).execute();
            Backend.settle();
        }
        assertEquals("card-9", screen.cards.get(0).cardId);
    }

    @Test
    public void theHomeButtonGoesHome() {
        assertTrue(screen.homeButton.isShown());
        screen.homeButton.performClick();

        assertEquals("app.ui.HomeActivity2", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
