package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
        checkPaidInTheAppToday();
        HomeActivity home = OrderAheadHome.open(app);
        Intent next = OrderAheadHome.tap(home, "transactionhistory");
        org.robolectric.shadows.ShadowDialog.reset(); // the loading looked for below is the history's, not the home's
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class,
                next).setup().get();
        RecyclerView rows = history.findViewById(R.id.lvHistory);
        Backend.idleUntil(() -> rows.getAdapter() != null);
        assertTrue(history.findViewById(R.id.base_title).isShown()); // its title in its bar, beside the home button it shows
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof android.app.ProgressDialog).reduce((first, last) -> last).get();
        assertEquals(false, loading.isShowing() || shadowOf(loading).isCancelable()); // the loading, not to be put away by the member, gone once the history came

        // The seed's payment of 12 days ago; the one of 2024 is older than the history reaches back.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.rlnotransaction).getVisibility());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(LocalDate.now().minusDays(12) + " 00:00:00", ((TextView) rows.getChildAt(0).findViewById(R.id.historyDateText)).getText().toString());
        assertEquals("Mocha  -1 Free coffee", ((TextView) rows.getChildAt(0).findViewById(R.id.historyLinesText)).getText().toString());
        rows.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)));
        android.graphics.drawable.Drawable divider = org.robolectric.util.ReflectionHelpers.getField(rows.getItemDecorationAt(0), "dividerDrawable");
        assertEquals(rows.getChildAt(0).getBottom(), divider.getBounds().top); // the row's divider drawn under it

        assertTrue(history.findViewById(R.id.base_home_button).isShown());
        history.findViewById(R.id.base_home_button).performClick(); // home, asked to clear what it held
        Intent homeAgain = shadowOf(history).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".HomeActivity", homeAgain.getAction());
        assertEquals(true, homeAgain.getBooleanExtra("IsNeedToClearAdapterObject", false));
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

    /** A payment of the member's, that many days ago. */
    private static void payment(int daysAgo) {
        server.BackendServer.db().insert("transactions", com.google.gson.JsonParser.parseString("{\"accountId\":\"A-1001\",\"date\":\""
                + LocalDate.now().minusDays(daysAgo) + "\",\"batchId\":\"B-" + daysAgo + "\",\"status\":\"completed\",\"lines\":[{\"name\":\"Latte\",\"quantity\":1,\"price\":\"4.25\",\"walletCode\":1,\"accrued\":\"40\"}]}").getAsJsonObject());
    }

    /** The history from the grid, laid out on a 1080x1920 screen once its first page has answered. */
    private TransactionHistoryActivity openLaidOut() throws InterruptedException {
        Intent next = OrderAheadHome.tap(OrderAheadHome.open(app), "transactionhistory");
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class, next).setup().visible().get();
        Backend.settle();
        layOut(history);
        return history;
    }

    private static void layOut(TransactionHistoryActivity history) {
        View root = history.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** A check paid in the app today, as CheckHandler keeps it: no lines, so the history leaves it out. */
    private static void checkPaidInTheAppToday() {
        server.BackendServer.db().insert("transactions", com.google.gson.JsonParser.parseString("{\"accountId\":\"A-1001\",\"code\":\"MP-9\",\"amount\":\"18.00\",\"date\":\""
                + LocalDate.now() + "\",\"status\":\"completed\"}").getAsJsonObject());
    }

    private static void removeAllPayments() {
        for (com.google.gson.JsonElement e : server.BackendServer.db().all("transactions")) {
            server.BackendServer.db().remove("transactions", e.getAsJsonObject().get("id").getAsString());
        }
    }

    /** A finger pulled down the screen from near its top. */
    private static void pullDown(TransactionHistoryActivity history) {
        View root = history.getWindow().getDecorView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 500, 300, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_MOVE, 500, 900, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 100, android.view.MotionEvent.ACTION_UP, 500, 1500, 0));
    }

    @Test
    public void onADeviceThatWritesArabicDigitsTheHistoryStillListsTheMembersPayments() throws InterruptedException {
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.forLanguageTag("ar-EG"));
        try {
            RecyclerView rows = openLaidOut().findViewById(R.id.lvHistory);
            assertEquals(1, rows.getAdapter().getItemCount()); // the seed's payment of 12 days ago
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void thePaymentsAreListedNewestFirstWhateverOrderTheBackEndSendsThem() throws InterruptedException {
        payment(30);
        LocalDate reach = LocalDate.now().minusMonths(6); // the very day the first page reaches back to: on that page
        payment((int) java.time.temporal.ChronoUnit.DAYS.between(reach, LocalDate.now()));
        payment(3); // sent after the seed's of 12 days ago and the ones of 30 days and six months
        RecyclerView rows = openLaidOut().findViewById(R.id.lvHistory);
        assertEquals(4, rows.getAdapter().getItemCount());
        String[] dates = new String[4];
        for (int row = 0; row < 4; row++) {
            dates[row] = ((TextView) rows.getChildAt(row).findViewById(R.id.historyDateText)).getText().toString();
        }
        assertEquals(LocalDate.now().minusDays(3) + " 00:00:00," + LocalDate.now().minusDays(12) + " 00:00:00,"
                + LocalDate.now().minusDays(30) + " 00:00:00," + reach + " 00:00:00", String.join(",", dates));
    }

    @Test
    public void scrolledToItsEndTheHistoryListsTheOlderPageOnceAndAPullGoesBackToTheFirst() throws InterruptedException {
        for (int day = 20; day < 40; day++) {
            payment(day);
        }
        payment(200); // older than the first page's six months, within the second page's twelve
        TransactionHistoryActivity history = openLaidOut();
        RecyclerView rows = history.findViewById(R.id.lvHistory);
        assertEquals(21, rows.getAdapter().getItemCount());
        rows.smoothScrollBy(0, 200); // come to rest before its end: no older page yet
        Backend.settle();
        assertEquals(21, rows.getAdapter().getItemCount());

        rows.smoothScrollBy(0, 100_000); // flung to the end: the list comes to rest on its last row
        Backend.idleUntil(() -> rows.getAdapter().getItemCount() == 22);
        Backend.settle();

        rows.scrollToPosition(0);
        layOut(history);
        pullDown(history);
        assertEquals(false, Backend.waitShowing()); // the pull shows its own indicator, no loading over the list
        Backend.idleUntil(() -> rows.getAdapter().getItemCount() == 21);
        Backend.settle();
        assertEquals(false, ((RefreshCallback) history.findViewById(R.id.swipe_container_account_history)).isRefreshing());
    }

    @Test
    public void scrolledToItsEndAgainAndAgainTheHistoryReachesBackFourPagesAndNoFurther() throws InterruptedException {
        for (int day = 20; day < 40; day++) {
            payment(day);
        }
        for (int daysAgo : new int[]{200, 400, 600, 800}) { // one for each older page: the second, third, fourth and fifth
            payment(daysAgo);
        }
        TransactionHistoryActivity history = openLaidOut();
        RecyclerView rows = history.findViewById(R.id.lvHistory);
        for (int scroll = 0; scroll < 4; scroll++) {
            rows.smoothScrollBy(0, 100_000);
            Backend.settle();
            layOut(history);
        }
        assertEquals(24, rows.getAdapter().getItemCount()); // the fifth page is past the limit (transaction_history_config)
    }

    @Test
    public void withOnlyACheckPaidInTheAppTheHistoryShowsItsEmptyNotice() throws InterruptedException {
        removeAllPayments();
        checkPaidInTheAppToday();
        TransactionHistoryActivity history = openLaidOut();
        assertTrue(history.findViewById(R.id.tvnotrans).isShown()); // not a blank screen
    }

    @Test
    public void withNoPaymentsTheHistorySaysSoAndAPullListsOneMadeSince() throws InterruptedException {
        removeAllPayments();
        TransactionHistoryActivity history = openLaidOut();
        assertEquals(View.VISIBLE, history.findViewById(R.id.rlnotransaction).getVisibility());
        assertEquals("No transactions yet", ((TextView) history.findViewById(R.id.tvNoTransactions)).getText().toString());

        payment(3);
        pullDown(history);
        RecyclerView rows = history.findViewById(R.id.lvHistory);
        Backend.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        Backend.settle();
        assertEquals(View.GONE, history.findViewById(R.id.container_account_history_empty).getVisibility());
        assertTrue(rows.isShown());
    }
}
