package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderAheadHome;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ReferralActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        Backend.start(app);
        Member.signIn(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
    }

    /** The colour of a dialog's own box (the theme's shape inside its window's inset). */
    private static int windowColour(android.app.Dialog dialog) {
        return Colours.of(((android.graphics.drawable.InsetDrawable) dialog.getWindow().getDecorView().getBackground()).getDrawable());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theSavedRecipientsAreSentTheInvitationFromTheEmailOptions() throws InterruptedException {
        HomeActivity home = OrderAheadHome.open(app);
        Intent next = OrderAheadHome.tap(home, "referafriend");
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class,
                next).setup().get();
        assertEquals("Refer a friend", referral.titleView.getText().toString());
        assertFalse(referral.findViewById(R.id.login_layout).isShown() || referral.findViewById(R.id.share_layout).isShown()); // no dead Login or Share
        RecyclerView options = emailOptions(referral);
        assertEquals("Clear email recipients, Send referral, Customize messages, Select more contacts, Add more recipient directly, View recipient list",
                java.util.stream.IntStream.range(0, options.getChildCount()).mapToObj(i -> ((TextView) options.getChildAt(i).findViewById(R.id.item)).getText().toString())
                        .collect(java.util.stream.Collectors.joining(", "))); // each row names what its tap does
        options.getChildAt(1).performClick();
        assertEquals(referral.getString(R.string.validating_referral_label) + " false false", latestWait()); // the send's wait, until the answer
        String sent = referral.getString(R.string.success_referral_email_label); // the answer's alert, so nothing runs on into the next test
        Backend.alert(sent);
        assertEquals("sam@example.com", BackendServer.db().all("referrals").get(0).getAsJsonObject().get("email").getAsString());
        assertEquals(referral.getString(R.string.custom_refer_message_mail), BackendServer.db().all("referrals").get(0).getAsJsonObject().get("message").getAsString());
        // The app's back end is none of the three built-in servers: no card template is named.
        assertTrue(BackendServer.db().all("referrals").get(0).getAsJsonObject().get("server").isJsonNull());
        assertEquals(false, ReferralActivity.getPrefs().contains("emails")); // the sent recipients are not kept
        assertFalse(Backend.waitShowing()); // the send's wait closed
    }

    @Test
    public void anInvitationTheBackEndRefusesShowsItsReasonAndNoSuccess() throws Exception {
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class,
                OrderAheadHome.tap(OrderAheadHome.open(app), "referafriend")).setup().get();
        try (AutoCloseable closed = Backend.answerFirst((req, db) -> req.path.equals("referrals") ? BackendServer.Reply.error(422, "Referrals are closed") : null)) {
            emailOptions(referral).getChildAt(1).performClick(); // send referral
            assertEquals(Backend.alert("Referrals are closed"), ShadowDialog.getLatestDialog()); // and no "Success" after it
        }
        Backend.settle();
    }

    @Test
    public void aShareLinkTheBackEndRefusesShowsItsReasonAndOpensNoChat() throws Exception {
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class,
                OrderAheadHome.tap(OrderAheadHome.open(app), "referafriend")).setup().get();
        shadowOf(referral).grantPermissions("android.permission.READ_CONTACTS");
        try (AutoCloseable closed = Backend.answerFirst((req, db) -> req.path.equals("referrals/link") ? BackendServer.Reply.error(422, "Referrals are closed") : null)) {
            referral.findViewById(R.id.btn_chat).performClick();
            Backend.alert("Referrals are closed");
        }
        for (Intent next; (next = shadowOf(referral).getNextStartedActivity()) != null; ) assertFalse("sms:".equals(next.getDataString())); // no message with a blank link
        Backend.settle();
    }

    @Test
    public void offlineEachShareButtonSaysSo() throws Exception {
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class,
                OrderAheadHome.tap(OrderAheadHome.open(app), "referafriend")).setup().get();
        Backend.settle();
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        for (int button : new int[]{R.id.btn_chat, R.id.btn_email, R.id.btn_twitlogin, R.id.btn_fblogin}) referral.findViewById(button).performClick();
        assertEquals(4, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof android.app.AlertDialog && d.isShowing()
                && referral.getString(R.string.not_connected).equals(String.valueOf(shadowOf((android.app.AlertDialog) d).getMessage()))).count());
    }

    /** The device's contacts, one with an e-mail address. */
    static final class Contacts extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor rows = new android.database.MatrixCursor(new String[]{"data1"});
            rows.addRow(new Object[]{"kim@example.com"});
            return rows;
        }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void afterAChatShareSelectingMoreContactsOpensTheContactsNotTheChat() throws Exception {
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class,
                OrderAheadHome.tap(OrderAheadHome.open(app), "referafriend")).setup().get();
        // The contacts permission the screen asks for is declared (a device refuses an undeclared one at once).
        assertTrue(java.util.Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions).contains("android.permission.READ_CONTACTS"));
        shadowOf(referral).grantPermissions("android.permission.READ_CONTACTS");
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("com.android.contacts", new Contacts());
        referral.findViewById(R.id.btn_chat).performClick();
        assertEquals(referral.getString(R.string.loading_referral_label) + " false false", latestWait()); // the link's wait
        Intent[] sms = new Intent[1];
        Backend.idleUntil(() -> shadowOf(referral).peekNextStartedActivity() != null
                && "sms:".equals((sms[0] = shadowOf(referral).getNextStartedActivity()).getDataString()));
        assertTrue(sms[0].getStringExtra("sms_body").endsWith("\n" + referral.shareUrl)); // the member's link from the back end
        assertTrue(referral.shareUrl.endsWith("referrals/A-1001"));

        RecyclerView options = emailOptions(referral);
        options.getChildAt(3).performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(referral).getNextStartedActivity().getAction());
    }

    @Test
    public void aFirstChatShareAsksForTheContactsAndItsYesOpensTheMessage() throws Exception {
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class,
                OrderAheadHome.tap(OrderAheadHome.open(app), "referafriend")).setup().get();
        referral.findViewById(R.id.btn_chat).performClick();
        assertEquals(10, shadowOf(referral).getLastRequestedPermission().requestCode);
        shadowOf(referral).grantPermissions("android.permission.READ_CONTACTS");
        referral.onRequestPermissionsResult(10, new String[]{"android.permission.READ_CONTACTS"}, new int[]{0});
        Backend.idleUntil(() -> shadowOf(referral).peekNextStartedActivity() != null
                && "sms:".equals(shadowOf(referral).getNextStartedActivity().getDataString()));
        Backend.settle(); // the home's check-in load, which ran into the next test
    }

    @Test
    public void aFriendPickedFromTheContactsOnceThePermissionIsGrantedIsInvited() throws Exception {
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class,
                OrderAheadHome.tap(OrderAheadHome.open(app), "referafriend")).setup().get();
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("com.android.contacts", new Contacts());
        referral.findViewById(R.id.btn_email).performClick();
        RecyclerView chooser = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        layOut(chooser);
        chooser.getChildAt(0).performClick(); // select recipient from contacts
        assertEquals(10, shadowOf(referral).getLastRequestedPermission().requestCode); // the contacts permission asked
        referral.onRequestPermissionsResult(10, new String[]{"android.permission.READ_CONTACTS"}, new int[]{-1});
        assertNull(contactsPick(referral)); // refused: no contacts are read

        shadowOf(referral).grantPermissions("android.permission.READ_CONTACTS");
        referral.onRequestPermissionsResult(10, new String[]{"android.permission.READ_CONTACTS"}, new int[]{0});
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = contactsPick(referral);
        shadowOf(referral).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://com.android.contacts/data/12")));
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        layOut(options);
        options.getChildAt(1).performClick(); // send referral
        Backend.alert(referral.getString(R.string.success_referral_email_label));
        assertEquals("kim@example.com", BackendServer.db().all("referrals").get(0).getAsJsonObject().get("email").getAsString());
        assertTrue(referral.emails.isEmpty()); // the next contact picked is not sent with this one
    }

    @Test
    public void anAddressAddedDirectlyIsKeptAndListedAndTheListClosesToTheOptions() throws Exception {
        app.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit()
                .putStringSet("emails", Collections.singleton("sam@example.com")).commit(); // an earlier visit's, cleared on opening
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class,
                OrderAheadHome.tap(OrderAheadHome.open(app), "referafriend")).setup().get();
        referral.findViewById(R.id.btn_email).performClick();
        RecyclerView chooser = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        layOut(chooser);
        chooser.getChildAt(1).performClick(); // add recipient address directly
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        android.widget.Button yes = add.findViewById(R.id.btn_yes);
        assertEquals("Add Cancel", yes.getText() + " " + ((android.widget.Button) add.findViewById(R.id.btn_no)).getText());
        ((android.widget.EditText) add.findViewById(R.id.add_emails)).setText("kim@example.com");
        assertTrue(Colours.contrast(((TextView) add.findViewById(R.id.add_emails)).getCurrentTextColor(), windowColour(add)) >= 4.5); // on the dark dialog the code asks for
        yes.performClick();
        assertEquals(false, add.isShowing());
        assertEquals(Collections.singleton("kim@example.com"), ReferralActivity.getPrefs().getStringSet("emails", null));
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        layOut(options);
        TextView clear = options.getChildAt(0).findViewById(R.id.item);
        assertEquals(referral.getColor(R.color.clear_recipients_color), ((android.text.Spanned) clear.getText())
                .getSpans(0, 1, android.text.style.ForegroundColorSpan.class)[0].getForegroundColor()); // "clear" in its own colour

        options.getChildAt(4).performClick(); // add more recipients directly, from the options
        android.app.Dialog more = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) more.findViewById(R.id.add_emails)).setText("  ");
        assertEquals(false, more.findViewById(R.id.btn_yes).isEnabled()); // blanks are no address
        ((android.widget.EditText) more.findViewById(R.id.add_emails)).setText("lee@example.com");
        more.findViewById(R.id.btn_yes).performClick();
        assertEquals(false, more.isShowing()); // Add closes its dialog
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("kim@example.com", "lee@example.com")),
                ReferralActivity.getPrefs().getStringSet("emails", null));

        options = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView); // the options again
        layOut(options);
        java.util.Set<String> many = new java.util.HashSet<>(Collections.singleton("kim@example.com"));
        for (int i = 1; i < 15; i++) many.add("guest" + i + "@example.com");
        ReferralActivity.getPrefs().edit().putStringSet("emails", many).commit(); // a long list, more than a small screen holds
        options.getChildAt(5).performClick(); // view recipient list
        android.app.Dialog list = ShadowDialog.getLatestDialog();
        android.widget.Button close = list.findViewById(R.id.btn_no);
        assertEquals("Close", close.getText().toString());
        assertEquals(15, ((android.widget.ListView) list.findViewById(R.id.listview)).getAdapter().getCount());
        Finger.tapOnScreen(close); // in reach below the list
        assertTrue(Colours.contrast(((TextView) ((android.widget.ListView) list.findViewById(R.id.listview)).getChildAt(0).findViewById(android.R.id.text1)).getCurrentTextColor(), windowColour(list)) >= 4.5);
        assertEquals(false, list.isShowing());
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing()); // the options again
        Backend.settle(); // the home's check-in load, which ran into the next test
    }

    @Test
    public void theRecipientListOpenedOnceTheRecipientsAreClearedClosesToTheOptions() throws Exception {
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class,
                OrderAheadHome.tap(OrderAheadHome.open(app), "referafriend")).setup().get();
        RecyclerView first = emailOptions(referral);
        referral.findViewById(R.id.btn_email).performClick(); // tapped twice: a second options sheet over the first
        RecyclerView second = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        layOut(second);
        second.getChildAt(0).performClick(); // clear email recipients, which offers to add some
        ShadowDialog.getLatestDialog().cancel(); // none added: back on the first sheet
        first.getChildAt(5).performClick(); // view recipient list
        android.app.Dialog list = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.btn_no).performClick();
        assertEquals(false, list.isShowing()); // Close closes it: the member is not held on a dialog no key puts away
        assertEquals(0, ((android.widget.ListView) list.findViewById(R.id.listview)).getAdapter().getCount());
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing()); // the options again
    }

    @Test
    public void aCustomizedMessageIsSavedForTheNextInvitation() throws Exception {
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class,
                OrderAheadHome.tap(OrderAheadHome.open(app), "referafriend")).setup().get();
        emailOptions(referral).getChildAt(2).performClick(); // customize messages
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        android.widget.Button save = edit.findViewById(R.id.btn_yes);
        assertEquals("Save Cancel", save.getText() + " " + ((android.widget.Button) edit.findViewById(R.id.btn_no)).getText());
        ((android.widget.EditText) edit.findViewById(R.id.edit_custommsg)).setText("Lunch is on me");
        assertTrue(Colours.contrast(((TextView) edit.findViewById(R.id.edit_custommsg)).getCurrentTextColor(), windowColour(edit)) >= 4.5);
        save.performClick();
        assertEquals(false, edit.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the e-mail options again, to send with it
        assertEquals("Lunch is on me", ReferralActivity.getPrefs().getString("Custom_msg", null));
        assertEquals("Lunch is on me", referral.mailMessage);
        emailOptions(referral).getChildAt(1).performClick(); // send referral
        Backend.alert(referral.getString(R.string.success_referral_email_label));
        assertEquals("Lunch is on me", BackendServer.db().all("referrals").get(0).getAsJsonObject().get("message").getAsString());
        assertNull(ReferralActivity.getPrefs().getString("Custom_msg", null)); // once sent, the next visit starts from the default
        Backend.settle(); // the home's check-in load, which ran into the next test
    }

    @Test
    public void aKeptTwitterSignInOpensTheTweetWithTheLinkWhichCancelClosesAndTweetPosts() throws Exception {
        app.getSharedPreferences("sample_twitter_pref", Context.MODE_PRIVATE).edit().putBoolean("is_twitter_loggedin", true).commit();
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class,
                OrderAheadHome.tap(OrderAheadHome.open(app), "referafriend")).setup().get();
        assertFalse(referral.findViewById(R.id.login_layout).isShown() || referral.findViewById(R.id.share_layout).isShown()); // kept sign-in: no dead Login or Share either
        referral.findViewById(R.id.btn_twitlogin).performClick();
        android.app.Dialog[] shown = new android.app.Dialog[1];
        Backend.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.post_tweet) != null && (shown[0] = d) != null));
        Backend.settle(); // the share link's load and its wait dialog ended
        assertFalse(Backend.waitShowing());
        android.app.Dialog tweet = shown[0];
        android.widget.Button cancel = tweet.findViewById(R.id.tweet_diolog_button1);
        assertEquals("Tweet Cancel", ((android.widget.Button) tweet.findViewById(R.id.post_tweet)).getText() + " " + cancel.getText());
        assertTrue(((android.widget.EditText) tweet.findViewById(R.id.share_text)).getText().toString().endsWith(referral.shareUrl));
        assertTrue(Colours.contrast(((TextView) tweet.findViewById(R.id.share_text)).getCurrentTextColor(), windowColour(tweet)) >= 4.5);
        cancel.performClick();
        assertEquals(false, tweet.isShowing());

        referral.findViewById(R.id.btn_twitlogin).performClick(); // again, to tweet
        Backend.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d != tweet && d.findViewById(R.id.post_tweet) != null && (shown[0] = d) != null));
        Backend.settle();
        android.widget.EditText text = shown[0].findViewById(R.id.share_text);
        text.setText("  ");
        shown[0].findViewById(R.id.post_tweet).performClick();
        Backend.settle();
        assertEquals(true, shown[0].isShowing()); // blanks are no tweet
        text.setText("Lunch is on me");
        shown[0].findViewById(R.id.post_tweet).performClick();
        assertEquals(referral.getString(R.string.posting_message) + " false false", latestWait()); // the post's wait
        Backend.idleUntil(() -> org.robolectric.shadows.ShadowToast.showedToast(referral.getString(R.string.tweeted_post)));
        assertEquals(false, shown[0].isShowing());
        assertFalse(Backend.waitShowing()); // the post's wait closed
    }

    @Test
    public void withoutAKeptTwitterSignInTwitterOpensNoTweet() throws Exception {
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class,
                OrderAheadHome.tap(OrderAheadHome.open(app), "referafriend")).setup().get();
        referral.findViewById(R.id.btn_twitlogin).performClick();
        Backend.settle(); // the share link's load, then the sign-in's request (the social SDK's stand-in refuses it)
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.post_tweet) != null));
    }

    /** The wait up now: its words, then whether back or a tap beside it closes it. */
    static String latestWait() {
        android.app.ProgressDialog wait = (android.app.ProgressDialog) ShadowDialog.getLatestDialog();
        return shadowOf(wait).getMessage() + " " + shadowOf(wait).isCancelable() + " " + shadowOf(wait).isCancelableOnTouchOutside();
    }

    /** The contacts picker the screen started for a result, if any. */
    private static org.robolectric.shadows.ShadowActivity.IntentForResult contactsPick(ReferralActivity referral) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        while ((next = shadowOf(referral).getNextStartedActivityForResult()) != null && !Intent.ACTION_PICK.equals(next.intent.getAction())) {
        }
        return next;
    }

    /** The e-mail options of the referral screen, with the recipients the add-recipient step saved. */
    private RecyclerView emailOptions(ReferralActivity referral) {
        app.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit()
                .putStringSet("emails", Collections.singleton("sam@example.com")).commit();
        referral.findViewById(R.id.btn_email).performClick();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        layOut(options);
        return options;
    }
}
