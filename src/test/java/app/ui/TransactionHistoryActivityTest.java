package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
        HomeActivity home = OrderAheadHome.open(app);
        Intent next = OrderAheadHome.tap(home, "transactionhistory");
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class,
                next).setup().get();
        RecyclerView rows = history.findViewById(R.id.lvHistory);
        Backend.idleUntil(() -> rows.getAdapter() != null);

        // The seed's payment of 12 days ago; the one of 2024 is older than the history reaches back.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.rlnotransaction).getVisibility());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(LocalDate.now().minusDays(12) + " 00:00:00", ((TextView) rows.getChildAt(0).findViewById(R.id.historyDateText)).getText().toString());
        assertEquals("Mocha  -1 Free coffee", ((TextView) rows.getChildAt(0).findViewById(R.id.historyLinesText)).getText().toString());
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
