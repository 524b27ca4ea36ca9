package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/**
 * "Reward yourself": nothing in the build opens it (GroupExpandListener, which would, is attached
 * to no list), so it starts as its manifest entry lets the app start it.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardActivityTest {

    private static RewardActivity open() throws Exception {
        return open(null);
    }

    /** The screen, with one more reward in the back end's catalog when one is given. */
    private static RewardActivity open(String reward) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        if (reward != null) {
            server.BackendServer.db().insert("reward_catalog", com.google.gson.JsonParser.parseString(reward).getAsJsonObject());
        }
        BackendSession session = new BackendSession(app);
        session.load(new JSONObject().put("access_token", "acc-pat-0001"));
        AppUtils.setHideOnContentScrollEnabled = session;
        RewardActivity screen = Robolectric.buildActivity(RewardActivity.class, new Intent(app, RewardActivity.class)).setup().get();
        Backend.idleUntil(() -> screen.pointsView.getText().toString().startsWith("1200"));
        return screen;
    }

    @Test
    public void aSearchedOnCardRewardIsRedeemedWithThePoints() throws Exception {
        RewardActivity screen = open();
        assertEquals("Reward yourself", screen.headerTitle.getText().toString());
        assertEquals(4, screen.shownRewards.size());
        // Each reward's button reads on it; the one beyond the member's points looks unlike the three within them.
        screen.rewardListView.measure(0, 0);
        screen.rewardListView.layout(0, 0, 1080, 1920);
        java.util.Set<Integer> looks = new java.util.HashSet<>();
        for (int i = 0; i < 4; i++) {
            TextView redeem = screen.rewardListView.getChildAt(i).findViewById(R.id.tvRedeemPoints);
            assertTrue(Colours.contrast(redeem) >= 3);
            looks.add(Colours.of(redeem.getBackground()));
            // The on-card rewards expire after 30 days; the shipped ones (0 days) show no expiry.
            assertEquals(i < 2, screen.rewardListView.getChildAt(i).findViewById(R.id.tvExpirationDate).getVisibility() == View.VISIBLE);
        }
        assertEquals("Expires after 30 days", ((TextView) screen.rewardListView.getChildAt(0).findViewById(R.id.tvExpirationDate)).getText().toString());
        assertEquals(2, looks.size());

        screen.searchEditText.setText("pastry");
        screen.searchEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
        assertEquals(1, screen.shownRewards.size());
        screen.rewardListView.measure(0, 0);
        screen.rewardListView.layout(0, 0, 1080, 1920);
        assertEquals("Pastry of your choice", ((TextView) screen.rewardListView.getChildAt(0).findViewById(R.id.tvLinksPoints)).getText().toString());
        assertEquals("One pastry from the case", ((TextView) screen.rewardListView.getChildAt(0).findViewById(R.id.tvDescription)).getText().toString());
        assertTrue(((android.widget.ImageView) screen.rewardListView.getChildAt(0).findViewById(R.id.imgReward)).getDrawable() != null); // the placeholder
        screen.rewardListView.getChildAt(0).findViewById(R.id.tvRedeemPoints).performClick();
        ((View) screen.dialog.findViewById(R.id.btn_positive)).performClick();
        Backend.idleUntil(() -> screen.pointsView.getText().toString().startsWith("900"));
        assertEquals("900 Points", ((TextView) screen.findViewById(R.id.rewardPointsText)).getText().toString());
        assertEquals(1, screen.shownRewards.size()); // the rewards loaded again list the pastry once
        Backend.alert("Redeemed: Pastry of your choice");
    }

    @Test
    public void aRewardIsRedeemedForAllThePointsButOneBeyondThemIsNot() throws Exception {
        RewardActivity screen = open("{\"name\":\"Espresso cup\",\"points\":1200,\"description\":\"A cup\",\"type\":\"ON_CARD_REWARD\"}");
        screen.searchEditText.setText("basket"); // 5000 points
        screen.searchButton.performClick();
        screen.rewardListView.measure(0, 0);
        screen.rewardListView.layout(0, 0, 1080, 1920);
        screen.rewardListView.getChildAt(0).findViewById(R.id.tvRedeemPoints).performClick();
        assertNull(screen.dialog);

        screen.searchEditText.setText("espresso"); // all 1200
        screen.searchButton.performClick();
        screen.rewardListView.measure(0, 0);
        screen.rewardListView.layout(0, 0, 1080, 1920);
        TextView card = screen.rewardListView.getChildAt(0).findViewById(R.id.tvRedeemPoints);
        assertEquals("Redeem 1200 Points", card.getText().toString());
        card.performClick();
        ((View) screen.dialog.findViewById(R.id.btn_positive)).performClick();
        Backend.idleUntil(() -> screen.pointsView.getText().toString().startsWith("0"));
    }

    @Test
    public void theTitleBarsBackButtonIsShownInTheHeadersPlaceAndGoesHome() throws Exception {
        RewardActivity screen = open();
        assertTrue(screen.backButton.isShown());
        assertFalse(screen.drawerButton.isShown()); // not under the side menu's button

        screen.backButton.performClick();
        assertEquals("app.ui.HomeActivity2", org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        Backend.settle();
    }

    @Test
    public void aOnePointRewardsConfirmationNamesItsUnitAsItsCardDoes() throws Exception {
        RewardActivity screen = open("{\"name\":\"Sticker\",\"points\":1,\"description\":\"A sticker\",\"type\":\"ON_CARD_REWARD\"}");
        screen.searchEditText.setText("sticker");
        screen.searchButton.performClick();
        screen.rewardListView.measure(0, 0);
        screen.rewardListView.layout(0, 0, 1080, 1920);
        TextView card = screen.rewardListView.getChildAt(0).findViewById(R.id.tvRedeemPoints);
        assertEquals("Redeem 1 Point", card.getText().toString());
        android.preference.PreferenceManager.getDefaultSharedPreferences(screen).edit().putInt("ScreenWidth", 1080).putInt("ScreenHeight", 1920).commit(); // as the ordering screens keep them
        card.performClick();
        assertTrue(screen.dialog.isShowing());
        assertEquals("Redeem 1 Point", ((TextView) screen.dialog.findViewById(R.id.tvConfirmRedemtionTitle)).getText().toString());
        assertEquals("You are redeeming Sticker", ((TextView) screen.dialog.findViewById(R.id.tvItemDescription)).getText().toString());
        screen.dialog.onBackPressed(); // the sheet stays until one of its buttons closes it
        assertTrue(screen.dialog.isShowing());
        ((View) screen.dialog.findViewById(R.id.but_nagative)).performClick();
        assertFalse(screen.dialog.isShowing());
        card.performClick();
        // The reward's picture is 35 % of the kept screen's width and height.
        View picture = (View) screen.dialog.findViewById(R.id.img_popup);
        assertEquals(378, picture.getLayoutParams().width);
        assertEquals(672, picture.getLayoutParams().height);
        assertTrue(((android.widget.ImageView) picture).getDrawable() != null); // no picture of its own: the placeholder
        Finger.tapOnScreen((View) screen.dialog.findViewById(R.id.bottom_sheet_close_icon)); // the close icon shows a picture to tap
        assertFalse(screen.dialog.isShowing());
    }

    @Test
    public void aShippedRewardsFormListsTheStatesByName() throws Exception {
        RewardActivity screen = open();
        screen.searchEditText.setText("mug");
        screen.searchButton.performClick();
        screen.rewardListView.measure(0, 0);
        screen.rewardListView.layout(0, 0, 1080, 1920);
        screen.rewardListView.getChildAt(0).findViewById(R.id.tvRedeemPoints).performClick();
        ((View) screen.dialog.findViewById(R.id.btn_positive)).performClick();
        android.app.Dialog cancelled = screen.confirmDialog;
        cancelled.findViewById(R.id.shippingCancel).performClick(); // Cancel closes the form; the reward asks for it again
        assertFalse(cancelled.isShowing());
        screen.rewardListView.getChildAt(0).findViewById(R.id.tvRedeemPoints).performClick();
        ((View) screen.dialog.findViewById(R.id.btn_positive)).performClick();
        screen.stateTextView.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // the list's rows drawn (they threw)
        assertEquals("Alabama", ((TextView) screen.stateDropdownView.getChildAt(0)).getText().toString());
        // Neither the form nor its list shows a blank title bar over it.
        assertNull(screen.confirmDialog.findViewById(android.R.id.title));
        assertNull(screen.dropdownDialog.findViewById(android.R.id.title));

        // Every field filled and the state picked, no country: Submit shows the country's error and sends nothing.
        screen.stateDropdownView.performItemClick(screen.stateDropdownView.getChildAt(0), 0, 0);
        int[] fields = {R.id.shippingFullName, R.id.shippingAddress1, R.id.shippingCity, R.id.shippingPostalCode, R.id.shippingEmail, R.id.shippingPhone};
        int[] errors = {R.id.shippingFullNameError, R.id.shippingAddress1Error, R.id.shippingCityError, R.id.shippingPostalCodeError, R.id.shippingEmailError, R.id.shippingPhoneError};
        screen.confirmDialog.findViewById(R.id.shippingSubmit).performClick(); // empty: each field shows its error, a touch on it hides it
        for (int i = 0; i < fields.length; i++) {
            View field = screen.confirmDialog.findViewById(fields[i]);
            assertEquals(View.VISIBLE, screen.confirmDialog.findViewById(errors[i]).getVisibility());
            field.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            assertEquals(View.GONE, screen.confirmDialog.findViewById(errors[i]).getVisibility());
            ((android.widget.EditText) field).setText("36602");
        }
        screen.confirmDialog.findViewById(R.id.shippingSubmit).performClick();
        assertEquals(View.VISIBLE, screen.confirmDialog.findViewById(R.id.shippingCountryError).getVisibility());
        assertEquals(View.GONE, screen.confirmDialog.findViewById(R.id.shippingStateError).getVisibility());
        assertTrue(screen.confirmDialog.isShowing());
        // The country picked too, with points spent elsewhere meanwhile: the form is sent and the refusal shown.
        screen.countryTextView.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.countryDropdownView.performItemClick(screen.countryDropdownView.getChildAt(0), 0, 0);
        Member.pointsLeft(900);
        android.app.Dialog form = screen.confirmDialog;
        form.findViewById(R.id.shippingSubmit).performClick();
        assertFalse(form.isShowing()); // sent: the form closes
        Backend.idleUntil(() -> !screen.progressDialog.isShowing());
        assertEquals("Not enough points for Travel mug", org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
