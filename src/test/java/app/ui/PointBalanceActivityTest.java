package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PointBalanceActivityTest {
    PointBalanceActivity screen;
    org.robolectric.android.controller.ActivityController<PaymentCheckActivity> checkShown;

    /** Opens the open check of table 12 (PaymentCheckActivityTest.openTheCheck), then its rewards. */
    @Before
    public void openFromTheCheck() throws Exception {
        checkShown = PaymentCheckActivityTest.openTheCheck();
        screen = rewardsOf(checkShown.get());
    }

    private static PointBalanceActivity rewardsOf(PaymentCheckActivity check) {
        // The member's two wallets (points and free coffees) are the rewards the check may take.
        Backend.idleUntil(() -> "2".equals(((TextView) check.findViewById(R.id.tvRewardsCount)).getText().toString()));
        check.findViewById(R.id.llApplyRewardsLayout).performClick();
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(PointBalanceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4821 S001", next.getStringExtra("checkinStoreCode") + " " + next.getStringExtra("store")); // the check the rewards are redeemed at
        return Robolectric.buildActivity(PointBalanceActivity.class, next).setup().get();
    }

    private TextView row(int position) {
        android.view.ViewGroup list = (android.view.ViewGroup) screen.findViewById(R.id.rewardListRecyclerView);
        return (TextView) list.getChildAt(position).findViewById(R.id.rewardItemTextView);
    }

    @Test
    public void aChosenRewardIsRedeemedAtTheCheckStore() {
        // The list's and the points' headers read as words (the code gives them none).
        assertEquals("Your rewards", ((TextView) screen.findViewById(R.id.rewardsTextView)).getText().toString());
        assertEquals("Rewards", ((TextView) screen.findViewById(R.id.base_title)).getText().toString());
        assertEquals("Point balance", ((TextView) screen.findViewById(R.id.pointBalanceTextView)).getText().toString());
        assertEquals("$1200.0", ((TextView) screen.findViewById(R.id.pointBalanceValueTextView)).getText().toString());
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.pointBalanceLay).getVisibility()); // the points row, for a positive balance
        assertEquals("None", row(0).getText().toString());
        assertEquals(true, ((android.widget.RadioButton) ((android.view.View) row(0).getParent()).findViewById(R.id.radioButton)).isChecked()); // picked as the screen opens
        assertEquals("2 Free coffee", row(2).getText().toString());
        ((android.view.View) row(2).getParent()).findViewById(R.id.radioButton).performClick();
        screen.findViewById(R.id.applyText).performClick();
        assertEquals(true, Backend.waitShowing()); // a wait while the back end answers
        Backend.idleUntil(() -> screen.isFinishing());
        assertEquals(0.0, BackendServer.db().get("accounts", "1").getAsJsonArray("rewardBalances").get(0).getAsJsonObject().get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void anAmountTypedWithADecimalCommaIsTakenAsItsDecimal() {
        SoftKeyboard.type((TextView) screen.findViewById(R.id.pointBalanceEditText), "12,505"); // typed by keys: the field takes ',' as the separator, and two decimals
        screen.findViewById(R.id.applyText).performClick();
        Backend.idleUntil(() -> screen.isFinishing());
        assertEquals(1187.5, BackendServer.db().get("accounts", "1").getAsJsonArray("pointBalances").get(0).getAsJsonObject().get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void aTypedAmountIsTakenFromThePointsAndNoMoreThanThey() {
        ((TextView) screen.findViewById(R.id.pointBalanceEditText)).setText("1500");
        screen.findViewById(R.id.applyText).performClick();
        String exceeded = screen.getString(R.string.pbm_reward_pointbalance_exceeded_alert);
        Backend.idleUntil(() -> ModelDialog.instance != null && ModelDialog.instance.getDialog() != null
                && exceeded.equals(((TextView) ModelDialog.instance.getDialog().findViewById(R.id.body)).getText().toString()));
        ((TextView) screen.findViewById(R.id.pointBalanceEditText)).setText("1200"); // all of them
        screen.findViewById(R.id.applyText).performClick();
        Backend.idleUntil(() -> screen.isFinishing());
        assertEquals(0.0, BackendServer.db().get("accounts", "1").getAsJsonArray("pointBalances").get(0).getAsJsonObject().get("balance").getAsDouble(), 0.001);
        checkShown.pause().resume(); // back on the check, which loads again
        Backend.settle();
        PointBalanceActivity again = rewardsOf(checkShown.get()); // its rewards opened again, none of the points left
        assertEquals(android.view.View.GONE, again.findViewById(R.id.pointBalanceLay).getVisibility());
        assertEquals(true, again.findViewById(R.id.base_back_button).isShown());
        again.findViewById(R.id.base_back_button).performClick(); // the back button leaves the rewards
        assertEquals(true, again.isFinishing());
    }

    @Test
    public void aRedemptionTheBackEndRefusesShowsWhyAndTakesNothing() {
        ((TextView) screen.findViewById(R.id.pointBalanceEditText)).setText("0"); // no more than the points shown, but nothing
        screen.findViewById(R.id.applyText).performClick();
        Backend.idleUntil(() -> "Not enough Points for 0.0".equals(shownAlert()));
        assertEquals(0, org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d != ModelDialog.instance.getDialog()).count()); // the loading dialog closed
        // Points spent elsewhere since the screen showed 1200: 100 are left.
        Member.pointsLeft(100.0);
        ((TextView) screen.findViewById(R.id.pointBalanceEditText)).setText("500");
        screen.findViewById(R.id.applyText).performClick();
        Backend.idleUntil(() -> "Not enough Points for 500.0".equals(shownAlert()));
        assertEquals(false, screen.isFinishing());
        ((TextView) screen.findViewById(R.id.pointBalanceEditText)).setText("50"); // offline: nothing is sent
        com.jalvivio.client.android.app.orderahead.activity.RewardsActivityTest.offline(RuntimeEnvironment.getApplication(), screen.findViewById(R.id.applyText)::performClick);
        Backend.settle();
        ((TextView) screen.findViewById(R.id.pointBalanceEditText)).setText(""); // None left picked: Apply leaves, taking nothing
        screen.findViewById(R.id.applyText).performClick();
        assertEquals(true, screen.isFinishing());
        assertEquals(100.0, BackendServer.db().get("accounts", "1").getAsJsonArray("pointBalances").get(0).getAsJsonObject().get("balance").getAsDouble(), 0.001);
    }

    private static String shownAlert() {
        return ModelDialog.instance == null || ModelDialog.instance.getDialog() == null ? null
                : ((TextView) ModelDialog.instance.getDialog().findViewById(R.id.body)).getText().toString();
    }
}
