package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderAheadHome;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signInWithTheHistoryAction() {
        Backend.start(app);
        Member.signIn(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
    }

    @Test
    public void theGridsHistoryActionListsTheMembersRecentPayments() throws InterruptedException {
        JsonObject recent = BackendServer.db().get("transactions", "2");
        recent.remove("id");
        recent.addProperty("code", "PMC-1003");
        recent.addProperty("date", LocalDate.now().toString());
        BackendServer.db().insert("transactions", recent);

        HomeActivity home = OrderAheadHome.open(app);
        Intent next = OrderAheadHome.tap(home, "transactionhistory");
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class,
                next).setup().get();
        RecyclerView rows = history.findViewById(R.id.lvHistory);
        Backend.idleUntil(() -> rows.getAdapter() != null);

        // The payments of 2024 are older than the history reaches back.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.rlnotransaction).getVisibility());
    }

    @Test
    public void aRefusedHistoryLoadClosesTheLoadingAndListsNothing() throws Exception {
        Intent next = OrderAheadHome.tap(OrderAheadHome.open(app), "transactionhistory");
        // The session's token is one the back end no longer knows: it answers 401, a ValidationException.
        ((BackendSession) AppUtils.setHideOnContentScrollEnabled).load(new org.json.JSONObject().put("access_token", "tok-expired"));
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class, next).setup().get();
        Backend.idleUntil(() -> history.progressDialog == null);

        assertEquals(null, ((RecyclerView) history.findViewById(R.id.lvHistory)).getAdapter());
        assertEquals(false, history.isFinishing());
    }
}
