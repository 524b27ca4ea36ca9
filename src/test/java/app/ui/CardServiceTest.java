package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderAheadHome;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

/** The member's card service, which the card settings screen's list loads (PaymentCardAdapter). */
@RunWith(RobolectricTestRunner.class)
public class CardServiceTest {

    @Test
    public void aDefaultCardLinkedToTheServiceMayBeDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        BackendSession session = new BackendSession(app);
        session.load(new JSONObject().put("access_token", "acc-pat-0001"));
        AppUtils.setHideOnContentScrollEnabled = session;
        // A second card, so that deleting the default one depends on the service's answer.
        BackendServer.db().insert("payment_cards", JsonParser.parseString("{\"accountId\": \"A-1001\", \"cardId\": \"card-2\","
                + " \"cardToken\": \"tok-mc-4444\", \"cardNumber\": \"************4444\", \"cardholderName\": \"Pat Lee\", \"isDefault\": false}")
                .getAsJsonObject());
        HomeActivity home = OrderAheadHome.open(app);
        Intent next = OrderAheadHome.tap(home, "cardsetting");
        AddCardActivity screen = Robolectric.buildActivity(AddCardActivity.class, next).setup().get();
        ViewGroup list = screen.findViewById(R.id.recycler_view);
        Backend.idleUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
            return list.getChildAt(1) != null && adapter instanceof PaymentCardAdapter && ((PaymentCardAdapter) adapter).cardLinked;
        });
        ModelDialog.instance = null;
        list.getChildAt(0).findViewById(R.id.imgPaymentDeleteCard).performClick();
        Backend.idleUntil(() -> ModelDialog.instance != null && ModelDialog.instance.getDialog() != null);
        View yes = ModelDialog.instance.getDialog().findViewById(R.id.confirm_yes_btn);
        yes.performClick();
        android.app.Dialog wait = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof android.app.ProgressDialog && wait.isShowing()); // the delete's wait shows while it runs
        // The screen lists the cards again once the delete is answered: waited for, so nothing of it runs on in the next test.
        Backend.idleUntil(() -> BackendServer.db().all("payment_cards").size() == 1 && screen.cards != null && screen.cards.size() == 1);
        JsonObject left = BackendServer.db().all("payment_cards").get(0).getAsJsonObject();
        assertEquals("card-2", left.get("cardId").getAsString());
        assertFalse(wait.isShowing()); // and closes once it is answered
        Backend.settle(); // the new list's service check answered
    }
}
