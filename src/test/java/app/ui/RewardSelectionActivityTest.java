package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

/**
 * The basket's reward picker. Nothing in the project calls its start(), so the test builds the
 * intent start() builds; with open dining off it asks the member's loyalty schemes for the kept basket
 * and lists the rewards redeemed on the card.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardSelectionActivityTest {

    @Test
    public void theMembersRedeemedRewardIsListedForTheKeptBasket() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        Member.signIn(app);
        String basketId = Member.keepRedeemedRewardAndBasket(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RewardSelectionActivity.start(host, basketId, new SearchPayload());
        Intent intent = shadowOf(host).getNextStartedActivity();
        RewardSelectionActivity screen = Robolectric.buildActivity(RewardSelectionActivity.class, intent).setup().get();

        Backend.idleUntil(() -> BackendServer.log().contains("POST loyalty/schemes"));
        // The redeemed reward is listed under a "None" row.
        Backend.idleUntil(() -> screen.rewards.size() == 2);
        assertTrue(screen.rewards.get(1).order > 0);

        // Choosing it and Apply sends its reference alone: the "None" row (id -1) asks no removal.
        android.widget.ExpandableListView list = screen.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.itemsExpandableListView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Each row reads as words: the reward by its description, the first row as None.
        assertEquals("None", ((android.widget.TextView) list.getChildAt(0).findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.itemNameTextView)).getText().toString());
        assertEquals("Any size drip coffee", ((android.widget.TextView) list.getChildAt(1).findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.itemNameTextView)).getText().toString());
        assertEquals("(Apply Any size drip coffee)", ((android.widget.TextView) list.getChildAt(1).findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.itemApplicableContentTextView)).getText().toString());
        list.getChildAt(1).findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.radioButton).performClick();
        screen.findViewById(com.jalvivio.client.android.app.fiftyfourthstreet.R.id.applyButtonTextView).performClick();
        // The apply answered: its answer sends the upsell check, the chain's last call (whose answer shows nothing).
        Backend.idleUntil(() -> BackendServer.log().contains("POST od/baskets/" + basketId + "/suggestions"));
        assertTrue(BackendServer.log().stream().anyMatch(l -> l.startsWith("PUT od/baskets/" + basketId)));
        assertTrue(BackendServer.log().stream().noneMatch(l -> l.startsWith("DELETE")));
        assertEquals(basketId, BackendServer.db().all("basket_rewards").get(0).getAsJsonObject().get("basket").getAsString()); // applied
        Backend.settle(); // the upsell check's answer runs in this test
    }

    @Test
    public void withoutTheOrderingTokenTheRefusedSchemesCloseTheLoading() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        Member.signIn(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RewardSelectionActivity.start(host, "1", new SearchPayload());
        RewardSelectionActivity screen = Robolectric.buildActivity(RewardSelectionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> BackendServer.log().contains("POST loyalty/schemes")
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, screen.rewards.size());
    }
}
