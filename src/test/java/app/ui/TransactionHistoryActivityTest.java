package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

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
        CardRepository repository = new CardRepository(app);
        repository.insertIdentity("pat@example.com", "6001000012345670", true, "tok-pat-0001", null, null);
        repository.dbHelper.getWritableDatabase().execSQL(
                "INSERT INTO default_identity (username, card_num) VALUES ('pat@example.com', '6001000012345670')");
        repository.dbHelper.close();
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        JsonObject options = BackendServer.db().object("home_options");
        JsonObject action = new JsonObject();
        action.addProperty("name", "History");
        action.addProperty("type", "transactionhistory");
        action.addProperty("title", "History");
        action.addProperty("icon", "home_store_icon");
        options.getAsJsonArray("items").add(action);
        BackendServer.db().putObject("home_options", options);
    }

    @Test
    public void theGridsHistoryActionListsTheMembersRecentPayments() throws InterruptedException {
        JsonObject recent = BackendServer.db().get("transactions", "2");
        recent.remove("id");
        recent.addProperty("code", "PMC-1003");
        recent.addProperty("date", LocalDate.now().toString());
        BackendServer.db().insert("transactions", recent);

        HomeGridAdapter.clear();
        CateringActivity catering = Robolectric.buildActivity(CateringActivity.class).setup().get();
        catering.menuButton.performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(catering).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> HomeGridAdapter.peek() != null);
        View grid = home.findViewById(R.id.home_grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        Thread.sleep(1000); // the grid takes one tap a second, by the wall clock
        HomeGridAdapter.peek().holders.entrySet().stream().filter(e -> e.getKey().type.equals("transactionhistory"))
                .findFirst().get().getValue().optionsLayout.performClick();
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = history.findViewById(R.id.lvHistory);
        Backend.idleUntil(() -> rows.getAdapter() != null);

        // The payments of 2024 are older than the history reaches back.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.rlnotransaction).getVisibility());
    }
}
