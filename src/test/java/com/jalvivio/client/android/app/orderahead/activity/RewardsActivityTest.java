package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.AppUtils;
import app.ui.BackendSession;
import app.ui.BasketActivity;
import app.ui.HomeActivity2;
import app.ui.Member;
import app.ui.OrderNavigator;
import app.ui.RewardsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
    public void theMembersRedeemedRewardIsListedAndAppliedToTheBasket() throws Exception {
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
        assertTrue(rewards.findViewById(R.id.applyButtonTextView).isShown()); // with rewards listed, Apply shows
        assertTrue(rewards.findViewById(R.id.applyButtonTextView).getHeight() > 0); // sized from the screen's height: tall enough to tap
        StringBuilder sent = new StringBuilder();
        try (AutoCloseable watch = Backend.answerFirst((req, db) -> { sent.append(req.body); return null; })) {
            rewards.findViewById(R.id.applyButtonTextView).performClick();
            assertTrue(Backend.waitShowing()); // a wait while the basket takes the reward
            org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();
            assertTrue(Backend.waitShowing()); // back does not close it
            // The apply answered: its answer sends the upsell check, the chain's last call (whose answer shows nothing).
            Backend.idleUntil(() -> BackendServer.log().contains("POST od/baskets/" + basketId + "/suggestions"));
        }
        assertTrue(sent.toString(), sent.toString().contains("{\"checkupsell\":true}")); // the check asks for the upsell
        assertEquals(1, BackendServer.db().all("basket_rewards").size());
        assertEquals(basketId, BackendServer.db().all("basket_rewards").get(0).getAsJsonObject().get("basket").getAsString());
        Backend.settle(); // the upsell check's answer runs in this test
    }

    @Test
    public void aRewardAnEarlierOrderUsedIsNotOfferedAgain() throws InterruptedException {
        Application app = signedIn();
        Member.keepRedeemedRewardAndBasket(app);
        // The free coffee went on an earlier basket, which was ordered.
        coffeeOrderedOn("earlier");
        // The travel mug, shipped to the member, is no reward for a basket either.
        com.google.gson.JsonObject shipped = new com.google.gson.JsonObject();
        shipped.addProperty("account_id", "A-1001");
        shipped.addProperty("name", "Travel mug");
        shipped.addProperty("status", "to_ship");
        BackendServer.db().insert("reward_redemptions", shipped);

        RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class,
                OrderAheadHome.tap(OrderAheadHome.open(app), "rewards")).setup().get();
        Backend.idleUntil(() -> BackendServer.log().contains("POST loyalty/schemes")
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        Backend.settle();
        assertEquals(0, rewards.rewards.size());
        assertEquals(android.view.View.VISIBLE, rewards.noRewardsText.getVisibility());
        assertEquals("No rewards found", rewards.noRewardsText.getText().toString());
        assertEquals("Reward", ((TextView) rewards.findViewById(R.id.slideMenuTitleTextView)).getText().toString());
        rewards.findViewById(R.id.slideMenuHomeImageView).performClick(); // nothing to apply: home leaves for the home screen
        assertEquals(HomeActivity2.class.getName(), shadowOf(rewards).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutTheOrderingTokenTheRefusedSchemesCloseTheProgress() throws InterruptedException {
        Application app = signedIn();
        HomeActivity home = OrderAheadHome.open(app);
        Intent opened = OrderAheadHome.tap(home, "rewards");
        offline(app, () -> Robolectric.buildActivity(RewardsActivity.class, opened).setup()); // opened without a connection, the screen says so
        assertEquals(app.getString(R.string.no_internet_text), ShadowToast.getTextOfLatestToast());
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
        assertTrue(((android.widget.ImageView) rewards.findViewById(R.id.rewardBannerImageView)).getDrawable() != null); // the banner's picture the code sizes shows
        assertTrue(((android.widget.CompoundButton) list.getChildAt(1).findViewById(R.id.radioButton)).isChecked());
        assertEquals("None", ((TextView) list.getChildAt(0).findViewById(R.id.itemNameTextView)).getText().toString());
        list.getChildAt(0).performClick(); // None's row tapped, not its radio
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920); // drawn again, as a device does before the next tap
        assertTrue(((android.widget.CompoundButton) list.getChildAt(0).findViewById(R.id.radioButton)).isChecked());
        assertFalse(((android.widget.CompoundButton) list.getChildAt(1).findViewById(R.id.radioButton)).isChecked());
        rewards.findViewById(R.id.applyButtonTextView).performClick();
        Backend.idleUntil(() -> BackendServer.log().contains("POST od/baskets/" + basketId + "/suggestions"));
        assertEquals(0, BackendServer.db().all("basket_rewards").size());
        Backend.settle(); // the upsell check's answer runs in this test
    }

    /** Runs the step with no connection, then gives the connection back. */
    public static void offline(Application app, Runnable step) {
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        step.run();
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    /** The free coffee on the basket swapped for a redeemed pastry and applied; answers the pastry's id. */
    private static String swapTheBasketsCoffeeForAPastry() throws InterruptedException {
        Application app = signedIn();
        String basketId = Member.keepRedeemedRewardAndBasket(app);
        com.google.gson.JsonObject applied = new com.google.gson.JsonObject(), pastry = new com.google.gson.JsonObject();
        applied.addProperty("basket", basketId);
        applied.addProperty("reward", BackendServer.db().find("reward_redemptions", "name", "Free coffee").get("id").getAsString());
        BackendServer.db().insert("basket_rewards", applied);
        pastry.addProperty("account_id", "A-1001");
        pastry.addProperty("name", "Pastry of your choice");
        pastry.addProperty("status", "on_card");
        String pastryId = BackendServer.db().insert("reward_redemptions", pastry).get("id").getAsString();

        RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class, OrderAheadHome.tap(OrderAheadHome.open(app), "rewards")).setup().get();
        Backend.idleUntil(() -> rewards.rewards.size() == 3);
        ExpandableListView list = rewards.findViewById(R.id.itemsExpandableListView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(2).findViewById(R.id.radioButton).performClick();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920); // the list drawn again after the tap, as a device does before the next
        assertFalse(((android.widget.RadioButton) list.getChildAt(1).findViewById(R.id.radioButton)).isChecked()); // one pick: the coffee's mark cleared
        rewards.findViewById(R.id.applyButtonTextView).performClick();
        assertTrue(Backend.waitShowing()); // a wait while the coffee is taken off
        // the removal answered first, then the apply: its answer sends the upsell check
        Backend.idleUntil(() -> BackendServer.log().contains("POST od/baskets/" + basketId + "/suggestions"));
        Backend.settle();
        assertEquals(1L, BackendServer.log().stream().filter(r -> r.startsWith("DELETE ")).count()); // the coffee alone taken off
        return pastryId;
    }

    @Test
    public void aRewardOnTheBasketSwappedForAnotherIsTakenOffAndTheOtherApplied() throws InterruptedException {
        String pastryId = swapTheBasketsCoffeeForAPastry();
        assertEquals(1, BackendServer.db().all("basket_rewards").size());
        assertEquals(pastryId, BackendServer.db().all("basket_rewards").get(0).getAsJsonObject().get("reward").getAsString());
    }

    @Test
    public void aRemovalTheBackEndRefusesStillLetsTheOtherRewardBeApplied() throws Exception {
        try (AutoCloseable refused = Backend.answerFirst((req, db) -> req.match("DELETE", "od/baskets/{basket}/rewards/{reward}") != null
                ? BackendServer.Reply.error(409, "the reward is held by the store") : null)) {
            String pastryId = swapTheBasketsCoffeeForAPastry();
            assertEquals(2, BackendServer.db().all("basket_rewards").size());
            assertTrue(BackendServer.db().all("basket_rewards").toString().contains(pastryId));
        }
    }

    @Test
    public void aRewardsRowSaysWhichRewardItApplies() throws InterruptedException {
        Application app = signedIn();
        Member.keepRedeemedRewardAndBasket(app);
        RewardsActivity rewards = openWithTwoRewards(app);
        ExpandableListView list = rewards.findViewById(R.id.itemsExpandableListView);
        assertEquals("(Apply Free coffee)", ((TextView) list.getChildAt(1).findViewById(R.id.itemApplicableContentTextView)).getText().toString());
        assertEquals("1", ((TextView) list.getChildAt(1).findViewById(R.id.itemQuantityAvailableTextView)).getText().toString()); // how many the member holds
        Backend.settle();
    }

    @Test
    public void aRedeemedRewardsRowOpensOnTheDayItExpires() throws InterruptedException {
        Application app = signedIn();
        Member.keepRedeemedRewardAndBasket(app);
        // The free coffee (the catalog's reward 1, good for 30 days) redeemed on 10 January.
        com.google.gson.JsonObject redeemed = new com.google.gson.JsonObject();
        redeemed.addProperty("reward_id", 1);
        redeemed.addProperty("created_at", "2026-01-10T09:00:00Z");
        BackendServer.db().update("reward_redemptions", BackendServer.db().find("reward_redemptions", "name", "Free coffee").get("id").getAsString(), redeemed);
        RewardsActivity rewards = openWithTwoRewards(app);
        ExpandableListView list = rewards.findViewById(R.id.itemsExpandableListView);
        assertTrue(list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1)));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("1-Expires on 02/09/2026", ((TextView) list.getChildAt(2).findViewById(R.id.rewardChildItemTextView)).getText().toString());
        Backend.settle();
    }

    @Test
    public void anAppliedFreeCoffeeTakesTheBasketsCheapestCoffeeOffItsTotal() throws InterruptedException {
        Application app = signedIn();
        String basketId = basketOf(app, line(1001, "Latte", 4.25), line(1002, "Mocha", 4.75));
        HomeActivity home = OrderAheadHome.open(app);
        RewardsActivity rewards = openWithTwoRewards(home);
        ((ExpandableListView) rewards.findViewById(R.id.itemsExpandableListView)).getChildAt(1).findViewById(R.id.radioButton).performClick();
        rewards.findViewById(R.id.applyButtonTextView).performClick();
        Backend.idleUntil(() -> BackendServer.log().contains("POST od/baskets/" + basketId + "/suggestions"));
        Backend.settle();

        // Opened again, the applied coffee checked: Apply with nothing to change opens the basket.
        RewardsActivity again = openWithTwoRewards(home);
        again.findViewById(R.id.applyButtonTextView).performClick();
        Intent opened = shadowOf(again).getNextStartedActivity();
        assertEquals(BasketActivity.class.getName(), opened.getComponent().getClassName());
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnPause(again); // left for the basket
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class, opened).setup().get();
        TextView total = basket.findViewById(R.id.basketTotalTextView);
        // The latte (4.25) is free: the mocha and its 8% tax are left.
        Backend.idleUntil(() -> total.getText().toString().equals("5.13"));
        Backend.settle();
    }

    @Test
    public void aFreeCoffeeForABasketWithNoCoffeeIsRefusedAndTheRefusalShown() throws InterruptedException {
        Application app = signedIn();
        basketOf(app, line(1011, "Bagel", 2.50));
        RewardsActivity rewards = openWithTwoRewards(OrderAheadHome.open(app));
        ((ExpandableListView) rewards.findViewById(R.id.itemsExpandableListView)).getChildAt(1).findViewById(R.id.radioButton).performClick();
        offline(app, () -> rewards.findViewById(R.id.applyButtonTextView).performClick()); // without a connection Apply is refused at once
        assertEquals(app.getString(R.string.no_internet_text), ShadowToast.getTextOfLatestToast());
        rewards.findViewById(R.id.applyButtonTextView).performClick();
        Backend.idleUntil(() -> "Free coffee is not valid for this basket: it holds no Coffee".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Backend.waitShowing()); // the wait closed with the refusal
        assertEquals(0, BackendServer.db().all("basket_rewards").size());
    }

    @Test
    public void aFreeCoffeeAnOrderUsedTakesNothingOffTheNextBasket() throws InterruptedException {
        Application app = signedIn();
        String placed = basketOf(app, line(1001, "Latte", 4.25));
        com.google.gson.JsonObject applied = new com.google.gson.JsonObject();
        applied.addProperty("basket", placed);
        applied.addProperty("reward", BackendServer.db().find("reward_redemptions", "name", "Free coffee").get("id").getAsString());
        BackendServer.db().insert("basket_rewards", applied);
        // Paid in store from the payment options: the order uses the coffee and the basket is gone.
        app.ui.SearchPayload payload = new app.ui.SearchPayload();
        payload.basketId = placed;
        OrderNavigator options = Robolectric.buildActivity(OrderNavigator.class, new Intent(app, OrderNavigator.class)
                .putExtra("BasketID", placed).putExtra("basket", payload).putExtra("total", "0.00")).setup().get();
        RecyclerView tiles = options.findViewById(R.id.navigatorPaymentRecyclerView);
        tiles.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        tiles.layout(0, 0, 480, 800);
        tiles.getChildAt(1).findViewById(R.id.contentLayout).performClick();
        Backend.idleUntil(() -> BackendServer.db().get("od_baskets", placed) == null);
        Backend.settle();

        // The next basket, made as the menu makes one, with a latte.
        com.google.gson.JsonObject next = new com.google.gson.JsonObject();
        next.addProperty("vendorid", "101");
        com.google.gson.JsonArray products = new com.google.gson.JsonArray();
        products.add(line(1001, "Latte", 4.25));
        next.add("products", products);
        String nextId = BackendServer.db().insert("od_baskets", next).get("id").getAsString();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("BasketID", nextId).commit();
        RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class,
                OrderAheadHome.tap(OrderAheadHome.open(app), "rewards")).setup().get();
        Backend.idleUntil(() -> BackendServer.log().contains("POST loyalty/schemes") && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        Backend.settle();
        assertFalse(rewards.findViewById(R.id.applyButtonTextView).isShown()); // no reward left to apply: the list empty, its Apply bar hidden
        // The basket as its screen opens (BasketScreen.open, as the menu's add opens it).
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class, new Intent(app, BasketActivity.class).putExtra("message", "")).setup().get();
        TextView total = basket.findViewById(R.id.basketTotalTextView);
        Backend.idleUntil(() -> total.getText().length() > 0);
        Backend.settle();
        assertEquals("4.59", total.getText().toString()); // the latte and its tax: the used coffee takes nothing off
    }

    @Test
    public void aRewardAnOrderOnAnotherDeviceUsedWhileTheListWasOpenIsRefusedAndTheRefusalShown() throws InterruptedException {
        Application app = signedIn();
        String basketId = basketOf(app, line(1001, "Latte", 4.25));
        RewardsActivity rewards = openWithTwoRewards(app);
        // The member's other device places an order with the coffee on it.
        String coffee = coffeeOrderedOn("other-device");

        ((ExpandableListView) rewards.findViewById(R.id.itemsExpandableListView)).getChildAt(1).findViewById(R.id.radioButton).performClick();
        rewards.findViewById(R.id.applyButtonTextView).performClick();
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        Backend.settle();
        assertEquals("no redeemed reward " + coffee, ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.db().all("basket_rewards").toString(), !BackendServer.db().all("basket_rewards").toString().contains("\"basket\":\"" + basketId + "\""));
    }

    /** The free coffee applied to that basket, which was ordered; the coffee's redemption id. */
    private static String coffeeOrderedOn(String basket) {
        com.google.gson.JsonObject applied = new com.google.gson.JsonObject(), order = new com.google.gson.JsonObject();
        applied.addProperty("basket", basket);
        applied.addProperty("reward", BackendServer.db().find("reward_redemptions", "name", "Free coffee").get("id").getAsString());
        BackendServer.db().insert("basket_rewards", applied);
        order.addProperty("basket_id", basket);
        BackendServer.db().insert("od_orders", order);
        return applied.get("reward").getAsString();
    }

    /** The free coffee redeemed on the card (the catalog's reward 1, as the rewards tab keeps it) and a basket at restaurant 101 with these lines; its id. */
    private static String basketOf(Application app, com.google.gson.JsonObject... lines) {
        String basketId = Member.keepRedeemedRewardAndBasket(app);
        com.google.gson.JsonObject reward = new com.google.gson.JsonObject(), basket = new com.google.gson.JsonObject();
        reward.addProperty("reward_id", 1);
        BackendServer.db().update("reward_redemptions", BackendServer.db().find("reward_redemptions", "name", "Free coffee").get("id").getAsString(), reward);
        com.google.gson.JsonArray products = new com.google.gson.JsonArray();
        for (com.google.gson.JsonObject line : lines) {
            products.add(line);
        }
        basket.addProperty("vendorid", "101");
        basket.add("products", products);
        BackendServer.db().update("od_baskets", basketId, basket);
        return basketId;
    }

    private static com.google.gson.JsonObject line(long product, String name, double cost) {
        com.google.gson.JsonObject line = new com.google.gson.JsonObject();
        line.addProperty("id", product);
        line.addProperty("productid", product);
        line.addProperty("name", name);
        line.addProperty("quantity", 1);
        line.addProperty("basecost", cost);
        return line;
    }

    /** The rewards list from the order-ahead home's grid, once its two rewards are listed and laid out. */
    private static RewardsActivity openWithTwoRewards(Application app) throws InterruptedException {
        return openWithTwoRewards(OrderAheadHome.open(app));
    }

    private static RewardsActivity openWithTwoRewards(HomeActivity home) throws InterruptedException {
        RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class, OrderAheadHome.tap(home, "rewards")).setup().get();
        Backend.idleUntil(() -> rewards.rewards.size() == 2);
        ExpandableListView list = rewards.findViewById(R.id.itemsExpandableListView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return rewards;
    }
}
