package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theSignedInMemberSignsOutFromTheAccountScreen() {
        Backend.start(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("shouldShowAlert", "false").commit();
        Member.signIn(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("saveODAccessToken", "g-pat").putString(AccountActivity.VALUE_KEY, "2468")
                .putString("BasketID", "1").putInt("basket_count", 2).putString("EGiftCardSelectedItems", "[{\"recipientEmail\":\"ann@example.com\"}]").putString("CheckInCode", "54321").commit(); // the order-ahead home's open check-in
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        // As the home screen's account button opens it.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        TextView member = help.findViewById(R.id.help_member_text);
        Backend.idleUntil(() -> HelpActivity.getUserRecord(help) != null);
        assertEquals(help.getString(R.string.help_signed_in_as, "pat@example.com"), member.getText().toString());
        assertEquals(android.view.View.VISIBLE, help.findViewById(R.id.bottombar).getVisibility()); // the bottom bar, as the app is set

        help.findViewById(R.id.help_sign_out_button).performClick();
        Backend.idleUntil(() -> help.getString(R.string.help_signed_out).contentEquals(member.getText()));
        assertNull(new CardRepository(app).queryDefaultIdentity());
        assertNull(new CardRepository(app).findIdentity("pat@example.com", "6001000012345670")); // nor the member's stored token
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("saveODAccessToken", null));
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString(AccountActivity.VALUE_KEY, null)); // the account code's switch opens off
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("BasketID", null)); // a visitor's rewards and orders send no basket of the member's
        assertEquals(0, (int) OrderUtils.read(app)); // nor its count, by which the item screen's alcohol alert opened a basket
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("EGiftCardSelectedItems", null)); // nor the member's unpaid gift cards
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("CheckInCode", null)); // the next member's check-in screen showed it
        assertNull(AppUtils.setHideOnContentScrollEnabled.getSession());

        Member.signIn(app); // signed in again from another screen, this one kept: the account group loads the member anew
        ((android.widget.ExpandableListView) help.findViewById(R.id.help_list)).performItemClick(null, help.loginGroupIndex, 0);
        Backend.idleUntil(() -> HelpActivity.getUserRecord(help) != null);
    }

    @Test
    public void theAccountGroupShowsTheMembersCardInAPopup() {
        Backend.start(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("shouldShowAlert", "false").commit();
        Member.signIn(app);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        Backend.idleUntil(() -> HelpActivity.getUserRecord(help) != null);
        ((android.widget.ExpandableListView) help.findViewById(R.id.help_list)).performItemClick(null, help.loginGroupIndex, 0);
        assertEquals(true, help.popupWindow.isShowing());
        android.view.View card = help.popupWindow.getContentView();
        assertEquals("pat@example.com", ((TextView) card.findViewById(R.id.help_popup_name)).getText().toString());
        assertEquals(HelpActivity.getUserRecord(help).cardNumber, ((TextView) card.findViewById(R.id.help_popup_card)).getText().toString());
    }

    private HelpActivity openAsAnUnverifiedMember() {
        Backend.start(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("shouldShowAlert", "false").commit();
        Member.signIn(app);
        com.google.gson.JsonObject unverified = new com.google.gson.JsonObject();
        unverified.addProperty("email_verified", false);
        server.BackendServer.db().update("customers", "1", unverified);
        return Robolectric.buildActivity(HelpActivity.class).setup().get();
    }

    @Test
    public void aMemberWithAnUnverifiedEmailIsAskedToSignOutAndIsSignedOut() {
        HelpActivity help = openAsAnUnverifiedMember();
        android.app.AlertDialog ask = Backend.alert(help.getString(R.string.help_verify_email_text));
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idleUntil(() -> help.getString(R.string.help_signed_out).contentEquals(((TextView) help.findViewById(R.id.help_member_text)).getText()));
        assertNull(new CardRepository(app).queryDefaultIdentity());
    }

    @Test
    public void aVisitorsTapOnTheAccountGroupShowsNoCardAndLoadsTheMemberSignedInSince() {
        Backend.start(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("shouldShowAlert", "false").commit();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        Backend.idleUntil(() -> help.getString(R.string.help_signed_out).contentEquals(((TextView) help.findViewById(R.id.help_member_text)).getText())); // the visitor is told so
        android.widget.ExpandableListView list = help.findViewById(R.id.help_list);
        list.performItemClick(null, help.loginGroupIndex, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(help.popupWindow); // no member: no card
        help.findViewById(R.id.help_messages_button).performClick();
        assertNull(shadowOf(help).getNextStartedActivity()); // nor messages

        Member.signIn(app); // signed in from another screen, this one kept
        list.performItemClick(null, help.loginGroupIndex, 0);
        Backend.idleUntil(() -> HelpActivity.getUserRecord(help) != null);
        assertEquals(help.getString(R.string.help_signed_in_as, "pat@example.com"), ((TextView) help.findViewById(R.id.help_member_text)).getText().toString());
        assertNull(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()); // a verified email is not questioned
    }

    @Test
    public void aMemberWhoLetTheAppUseTheLocationOnlyWhileOpenIsAskedOncePerVisitForTheBackgroundAndYesAsksTheSystem() {
        Backend.start(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("shouldShowAlert", "false").commit();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION); // the home's question answered; the background's not yet asked
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 29); // Android 10, the first that asks for the background apart
        ModelDialog.instance = null;
        org.robolectric.android.controller.ActivityController<HelpActivity> screen = Robolectric.buildActivity(HelpActivity.class).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog ask = ModelDialog.instance.getDialog();
        assertEquals(app.getString(R.string.help_background_location_text), ((TextView) ask.findViewById(R.id.body)).getText().toString());
        ask.findViewById(R.id.confirm_yes_btn).performClick();
        assertEquals(10, shadowOf(screen.get()).getLastRequestedPermission().requestCode);
        assertEquals(java.util.Arrays.asList(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                java.util.Arrays.asList(shadowOf(screen.get()).getLastRequestedPermission().requestedPermissions));

        screen.pause().resume(); // back from the system's question, the background still refused
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ModelDialog.instance.getDialog()); // not asked again on this visit
        Backend.settle();
    }

    @Test
    public void aMemberWithAnUnverifiedEmailWhoSaysNoIsToldToVerifyItAndStaysSignedIn() {
        HelpActivity help = openAsAnUnverifiedMember();
        android.app.AlertDialog ask = Backend.alert(help.getString(R.string.help_verify_email_text));
        ask.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(help.getString(R.string.recharge_unverified_email_cannot_continue), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(false, ask.isShowing());
        assertEquals("pat@example.com", new CardRepository(app).queryDefaultIdentity().username);
    }

    @Test
    public void theBottomBarOpensHomeTheLocationsAndTheRewards() {
        Backend.start(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("shouldShowAlert", "false").commit();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        int[] buttons = {R.id.homebtn, R.id.locationbtn, R.id.tgRewardYourself};
        Class<?>[] screens = {HomeActivity2.class, DefaultTabActivity.class, BottomBarRewardsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(true, help.findViewById(buttons[i]).isShown());
            help.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        }
        Backend.settle();
    }

    @Test
    public void theRateButtonAsksForTheRatingTheOpeningPromptNoLongerDoes() {
        Backend.start(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("shouldShowAlert", "false").commit(); // rated or "not now" before
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.help_rate_button).performClick();
        assertEquals(true, org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar5).isShown());
        Backend.settle();
    }
}
