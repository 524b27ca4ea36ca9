package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowAlertDialog;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BottomBarRewardsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackEnd() {
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = null;
        Member.signIn(app);
    }

    /** The rewards tab as the home screen's bottom bar opens it, its points loaded. */
    private BottomBarRewardsActivity openFromHome() {
        return openFromHome("1200");
    }

    private BottomBarRewardsActivity openFromHome(String points) {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class, launch).setup().get();
        WebView web = splash.findViewById(R.id.splash_webview);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> AppUtils.setHideOnContentScrollEnabled.getAccount().getId() != null);
        home.findViewById(R.id.tgRewardYourself).performClick();
        BottomBarRewardsActivity rewards = Robolectric.buildActivity(BottomBarRewardsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> rewards.pointsText.getText().toString().startsWith(points));
        return rewards;
    }

    @Test
    public void theTabShowsThePointsAndTheRewardsTheyCover() {
        // The member's points wallet is named "Stars": the tab shows the points in it.
        com.google.gson.JsonObject account = BackendServer.db().get("accounts", "1"), change = new com.google.gson.JsonObject();
        account.getAsJsonArray("pointBalances").get(0).getAsJsonObject().addProperty("name", "Stars");
        change.add("pointBalances", account.getAsJsonArray("pointBalances"));
        BackendServer.db().update("accounts", "1", change);
        BottomBarRewardsActivity rewards = openFromHome();

        assertEquals("1200 Stars", rewards.pointsText.getText().toString());
        assertEquals(3, rewards.rewardList.getAdapter().getCount());
        android.view.View first = rewards.rewardList.getAdapter().getView(0, null, rewards.rewardList);
        assertEquals("Free coffee 150 Stars", ((TextView) first.findViewById(R.id.rewardItemName)).getText() + " "
                + ((TextView) first.findViewById(R.id.rewardItemPoints)).getText());
    }

    @Test
    public void theTabsBarOpensHomeTheTabAgainTheLocationsAndHelp() {
        BottomBarRewardsActivity rewards = openFromHome();
        int[] bar = {R.id.homebtn, R.id.rewardsbtn, R.id.locationbtn, R.id.helpbtn}; // with no locations tab set, the default one
        Class<?>[] opens = {HomeActivity2.class, BottomBarRewardsActivity.class, DefaultTabActivity.class, HelpActivity.class};
        for (int i = 0; i < bar.length; i++) {
            rewards.findViewById(bar[i]).performClick();
            assertEquals(opens[i].getName(), shadowOf(rewards).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theLocationsTabChosenInTheSettingsIsTheOneOpened() {
        BottomBarRewardsActivity rewards = openFromHome();
        String[] tabs = {String.valueOf(2), String.valueOf(3)}; // as read back from the stored settings, not the code's own literals
        Class<?>[] opens = {LocationListActivity.class, GuestActivity.class};
        for (int i = 0; i < tabs.length; i++) {
            AppUtils.IconCompatParcelizer(app, "locations_tab", tabs[i]);
            rewards.findViewById(R.id.locationbtn).performClick();
            assertEquals(opens[i].getName(), shadowOf(rewards).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void redeemingAnOnCardRewardSpendsItsPoints() {
        BottomBarRewardsActivity rewards = openFromHome();

        rewards.rewardList.performItemClick(null, 0, 0);
        rewards.dialog.findViewById(R.id.rewardConfirmButton).performClick();
        Backend.idleUntil(() -> rewards.pointsText.getText().toString().startsWith("1050"));
        assertTrue(rewards.dialog.isShowing());
        rewards.dialog.findViewById(R.id.rewardDoneButton).performClick();
        assertFalse(rewards.dialog.isShowing());
        assertEquals(2, rewards.rewardList.getAdapter().getCount()); // the first row, redeemed, taken off the list
    }

    @Test
    public void aCoffeeRedeemedOnTheTabIsOfferedOnTheOrderingBasketsRewards() throws InterruptedException {
        BottomBarRewardsActivity tab = openFromHome();
        tab.rewardList.performItemClick(null, 0, 0);
        tab.dialog.findViewById(R.id.rewardConfirmButton).performClick();
        Backend.idleUntil(() -> tab.pointsText.getText().toString().startsWith("1050"));
        Member.keepOrderingBasket(app);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);

        com.jalvivio.client.android.app.orderahead.activity.HomeActivity home = com.jalvivio.client.android.app.orderahead.activity.OrderAheadHome.open(app);
        RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class,
                com.jalvivio.client.android.app.orderahead.activity.OrderAheadHome.tap(home, "rewards")).setup().get();
        Backend.idleUntil(() -> rewards.rewards.size() == 2);
        android.widget.ExpandableListView list = rewards.findViewById(R.id.itemsExpandableListView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Free coffee", ((TextView) list.getChildAt(1).findViewById(R.id.itemNameTextView)).getText().toString());
    }

    @Test
    public void pointsOfExactlyARewardsPriceCoverItAndRedeemIt() {
        Member.pointsLeft(150); // the free coffee's price
        BottomBarRewardsActivity rewards = openFromHome("150");

        assertEquals(1, rewards.rewardList.getAdapter().getCount());
        rewards.rewardList.performItemClick(null, 0, 0);
        rewards.dialog.findViewById(R.id.rewardConfirmButton).performClick();
        Backend.idleUntil(() -> rewards.pointsText.getText().toString().startsWith("0 "));
    }

    @Test
    public void aRewardThePointsNoLongerCoverIsRefusedAndStaysListed() {
        BottomBarRewardsActivity rewards = openFromHome();
        // The points were spent elsewhere since the list was loaded: 100 are left.
        Member.pointsLeft(100);

        rewards.rewardList.performItemClick(null, 0, 0);
        rewards.dialog.findViewById(R.id.rewardConfirmButton).performClick();
        Backend.alert("Not enough points for Free coffee");
        assertEquals(3, rewards.rewardList.getAdapter().getCount());
    }

    @Test
    public void aShippedRewardNeedsEveryShippingFieldBeforeItIsRedeemed() {
        BottomBarRewardsActivity rewards = openFromHome();
        rewards.rewardList.performItemClick(null, 2, 2);
        AlertDialog question = rewards.dialog;
        rewards.dialog.findViewById(R.id.rewardConfirmButton).performClick();
        assertFalse(question.isShowing()); // the shipping form in its place
        rewards.nameField.setText("Pat Lee");
        rewards.dialog.findViewById(R.id.rewardShippingSubmit).performClick();

        assertEquals("address1 is required", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(BackendServer.log().toString().contains("redemptions"));

        TextView[] fields = {rewards.address1Field, rewards.cityField, rewards.postalCodeField, rewards.emailField, rewards.phoneField};
        String[] values = {"1 Main St", "Springfield", "12345", "pat@example.com", "5550100"};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(values[i]);
        }
        // The state and the country are picked from their lists, as the arrows open them.
        AlertDialog form = rewards.dialog;
        form.findViewById(R.id.rewardShippingStateArrow).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        form.findViewById(R.id.rewardShippingCountryArrow).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("CA US", rewards.stateField.getText() + " " + rewards.countryField.getText());
        form.findViewById(R.id.rewardShippingSubmit).performClick();
        Backend.idleUntil(() -> rewards.pointsText.getText().toString().startsWith("200"));
        assertFalse(form.isShowing()); // the form closes with the redemption, the success message in its place
        rewards.dialog.findViewById(R.id.rewardDoneButton).performClick();
        assertFalse(rewards.dialog.isShowing());
        assertEquals(2, rewards.rewardList.getAdapter().getCount());
    }
}
