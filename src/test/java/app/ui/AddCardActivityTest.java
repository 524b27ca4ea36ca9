package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AddCardActivityTest {
    AddCardActivity screen;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        BackendSession session = new BackendSession(app);
        session.load(new JSONObject().put("access_token", "acc-pat-0001"));
        AppUtils.setHideOnContentScrollEnabled = session;
        // The home grid's card settings action, as the back end names it, opens the screen.
        JsonObject options = BackendServer.db().object("home_options");
        JsonObject action = new JsonObject();
        action.addProperty("name", "Cards");
        action.addProperty("type", "cardsetting");
        action.addProperty("title", "Cards");
        action.addProperty("icon", "home_store_icon");
        options.getAsJsonArray("items").add(action);
        BackendServer.db().putObject("home_options", options);
        CateringActivity catering = Robolectric.buildActivity(CateringActivity.class).setup().get();
        catering.menuButton.performClick();
        Activity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(catering).getNextStartedActivity()).setup().get();
        RecyclerView grid = home.findViewById(R.id.home_grid);
        Backend.idleUntil(() -> grid.getAdapter() != null);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        Thread.sleep(1000); // the grid takes one tap a second
        ((HomeGridAdapter) grid.getAdapter()).holders.entrySet().stream().filter(e -> e.getKey().type.equals("cardsetting"))
                .findFirst().get().getValue().optionsLayout.performClick();
        screen = Robolectric.buildActivity(AddCardActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> screen.cards != null);
    }

    void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    @Test
    public void aCardAddedIsListedAndADeletedOneLeaves() {
        int saved = screen.cards.size();
        screen.findViewById(R.id.addCardRelativeLayout).performClick();
        View form = ShadowDialog.getLatestDialog().findViewById(R.id.rl_add_new_card);
        type(form, R.id.edtCardNumber, "5555555555554444");
        type(form, R.id.edtCardName, "Pat Lee");
        type(form, R.id.edtCvvNumber, "123");
        type(form, R.id.tvExpirayMonth, "Mar");
        type(form, R.id.tvCardExpirayYear, "2029");
        type(form, R.id.edtBillingAddress, "1 Main St");
        type(form, R.id.edtCardCity, "Albany");
        type(form, R.id.edtCardZipCode, "12207");
        type(form, R.id.tvStateProvince, "New York");
        type(form, R.id.tvCountry, "United States");
        form.findViewById(R.id.tvAddNewCard).performClick();
        Backend.idleUntil(() -> screen.cards != null && screen.cards.size() == saved + 1);
        shadowOf(Looper.getMainLooper()).idle();

        CardRecord added = screen.cards.get(saved);
        assertEquals("4444", added.cardNumber);
        assertEquals("MASTERCARD", added.brand);
        assertEquals(Integer.valueOf(3), added.expiryMonth);
        View row = ((setRootAlpha) screen.findViewById(R.id.recycler_view)).getChildAt(saved);
        ModelDialog.instance = null;
        row.findViewById(R.id.imgPaymentDeleteCard).performClick();
        Backend.idleUntil(() -> ModelDialog.instance != null && ModelDialog.instance.getDialog() != null);
        ModelDialog.instance.getDialog().findViewById(R.id.confirm_yes_btn).performClick();
        Backend.idleUntil(() -> screen.cards != null && screen.cards.size() == saved);
    }

    @Test
    public void anEmptyFormShowsWhatIsMissingAndSendsNothing() {
        screen.findViewById(R.id.addCardRelativeLayout).performClick();
        View form = ShadowDialog.getLatestDialog().findViewById(R.id.rl_add_new_card);
        int calls = BackendServer.log().size();
        form.findViewById(R.id.tvAddNewCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, form.findViewById(R.id.cardNameTextView).getVisibility());
        assertEquals("required", ((TextView) form.findViewById(R.id.cardCvvTextView)).getText().toString());
        assertEquals(calls, BackendServer.log().size());
    }
}
