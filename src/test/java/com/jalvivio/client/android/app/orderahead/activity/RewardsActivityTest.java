package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.AppUtils;
import app.ui.BackendSession;
import app.ui.Member;
import app.ui.RewardsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

/** The basket's rewards as the order-ahead home's "rewards" action opens them (open dining off). */
@RunWith(RobolectricTestRunner.class)
public class RewardsActivityTest {

    /** The back end started and the member signed in, with the member's session, as the order-ahead home opens. */
    private static Application signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Member.signIn(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        return app;
    }

    @Test
    public void theMembersRedeemedRewardIsListedAndAppliedToTheBasket() throws InterruptedException {
        Application app = signedIn();
        String basketId = Member.keepRedeemedRewardAndBasket(app);

        HomeActivity home = OrderAheadHome.open(app);
        Intent next = OrderAheadHome.tap(home, "rewards");
        RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class, next).setup().get();
        Backend.idleUntil(() -> rewards.rewards.size() == 2);
        ExpandableListView list = rewards.findViewById(R.id.itemsExpandableListView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Free coffee", ((TextView) list.getChildAt(1).findViewById(R.id.itemNameTextView)).getText().toString());

        list.getChildAt(1).findViewById(R.id.radioButton).performClick();
        rewards.findViewById(R.id.applyButtonTextView).performClick();
        // The apply answered: its answer sends the upsell check, the chain's last call (whose answer shows nothing).
        Backend.idleUntil(() -> BackendServer.log().contains("POST od/baskets/" + basketId + "/suggestions"));
        assertEquals(1, BackendServer.db().all("basket_rewards").size());
        assertEquals(basketId, BackendServer.db().all("basket_rewards").get(0).getAsJsonObject().get("basket").getAsString());
        Backend.settle(); // the upsell check's answer runs in this test
    }

    @Test
    public void aRewardAnEarlierOrderUsedIsNotOfferedAgain() throws InterruptedException {
        Application app = signedIn();
        Member.keepRedeemedRewardAndBasket(app);
        // The free coffee went on an earlier basket, which was ordered.
        com.google.gson.JsonObject applied = new com.google.gson.JsonObject(), order = new com.google.gson.JsonObject();
        applied.addProperty("basket", "earlier");
        applied.addProperty("reward", BackendServer.db().find("reward_redemptions", "name", "Free coffee").get("id").getAsString());
        BackendServer.db().insert("basket_rewards", applied);
        order.addProperty("basket_id", "earlier");
        BackendServer.db().insert("od_orders", order);

        RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class,
                OrderAheadHome.tap(OrderAheadHome.open(app), "rewards")).setup().get();
        Backend.idleUntil(() -> BackendServer.log().contains("POST loyalty/schemes")
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        Backend.settle();
        assertEquals(0, rewards.rewards.size());
        assertEquals(android.view.View.VISIBLE, rewards.noRewardsText.getVisibility());
    }

    @Test
    public void withoutTheOrderingTokenTheRefusedSchemesCloseTheProgress() throws InterruptedException {
        Application app = signedIn();
        HomeActivity home = OrderAheadHome.open(app);
        RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class, OrderAheadHome.tap(home, "rewards")).setup().get();
        // The back end refuses the schemes without the token; the screen's progress closes on that answer.
        Backend.idleUntil(() -> BackendServer.log().contains("POST loyalty/schemes")
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, rewards.rewards.size());
    }

    @Test
    public void aRewardOnTheBasketShowsCheckedAndNoneTakesItOff() throws InterruptedException {
        Application app = signedIn();
        String basketId = Member.keepRedeemedRewardAndBasket(app);
        com.google.gson.JsonObject applied = new com.google.gson.JsonObject();
        applied.addProperty("basket", basketId);
        applied.addProperty("reward", BackendServer.db().find("reward_redemptions", "name", "Free coffee").get("id").getAsString());
        BackendServer.db().insert("basket_rewards", applied);

        RewardsActivity rewards = openWithTwoRewards(app);
        ExpandableListView list = rewards.findViewById(R.id.itemsExpandableListView);
        assertTrue(((android.widget.CompoundButton) list.getChildAt(1).findViewById(R.id.radioButton)).isChecked());
        list.getChildAt(0).findViewById(R.id.radioButton).performClick();
        rewards.findViewById(R.id.applyButtonTextView).performClick();
        Backend.idleUntil(() -> BackendServer.log().contains("POST od/baskets/" + basketId + "/suggestions"));
        assertEquals(0, BackendServer.db().all("basket_rewards").size());
    }

    @Test
    public void aRewardsRowSaysWhichRewardItApplies() throws InterruptedException {
        Application app = signedIn();
        Member.keepRedeemedRewardAndBasket(app);
        RewardsActivity rewards = openWithTwoRewards(app);
        ExpandableListView list = rewards.findViewById(R.id.itemsExpandableListView);
        assertEquals("(Apply Free coffee)", ((TextView) list.getChildAt(1).findViewById(R.id.itemApplicableContentTextView)).getText().toString());
        Backend.settle();
    }

    /** The rewards list from the order-ahead home's grid, once its two rewards are listed and laid out. */
    private static RewardsActivity openWithTwoRewards(Application app) throws InterruptedException {
        RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class,
                OrderAheadHome.tap(OrderAheadHome.open(app), "rewards")).setup().get();
        Backend.idleUntil(() -> rewards.rewards.size() == 2);
        ExpandableListView list = rewards.findViewById(R.id.itemsExpandableListView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return rewards;
    }
}
