package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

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
public class MessagesActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        Backend.start(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("shouldShowAlert", "false").commit();
        Member.signIn(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
    }

    /** The messages screen as the account screen's messages button opens it, once its load has ended. */
    private MessagesActivity openFromTheAccountScreen() {
        return messagesFromTheAccountScreen().get();
    }

    private org.robolectric.android.controller.ActivityController<MessagesActivity> messagesFromTheAccountScreen() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        Backend.idleUntil(() -> HelpActivity.getUserRecord(help) != null);
        help.findViewById(R.id.help_messages_button).performClick();
        org.robolectric.android.controller.ActivityController<MessagesActivity> screen = Robolectric.buildActivity(MessagesActivity.class,
                shadowOf(help).getNextStartedActivity()).setup();
        Backend.idleUntil(() -> screen.get().loadTask == null);
        return screen;
    }

    @Test
    public void theAccountScreensMessagesButtonListsTheMembersMessagesAndDeletesTheCheckedOne() {
        MessagesActivity messages = openFromTheAccountScreen();
        ListView list = messages.findViewById(R.id.messages_list);
        assertEquals(messages.adapter, list.getAdapter());
        assertEquals(3, list.getAdapter().getCount());

        View first = list.getAdapter().getView(1, null, list);
        assertEquals("Redeem it at any store this week.", ((TextView) first.findViewById(R.id.message_row_body)).getText().toString());
        ((CheckBox) first.findViewById(R.id.message_row_selected)).setChecked(true);
        messages.findViewById(R.id.messages_delete_selected_btn).performClick();
        assertEquals(false, shadowOf(org.robolectric.shadows.ShadowDialog.getLatestDialog()).isCancelable()); // a back press does not stop the delete
        Backend.idleUntil(() -> messages.loadTask == null && list.getAdapter().getCount() == 2);
        assertEquals(null, BackendServer.db().get("messages", "2"));
        assertEquals(false, org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // the delete's loading dialog closed
    }

    @Test
    public void turnedOnItsSideTheMessagesStayOnTheSameScreenWhichAsksForPortrait() {
        org.robolectric.android.controller.ActivityController<MessagesActivity> screen = messagesFromTheAccountScreen();
        MessagesActivity messages = screen.get();

        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange(); // the screen takes the turn itself (its manifest entry), not made again with the list loaded anew
        assertSame(messages, screen.get());
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, messages.getRequestedOrientation());
    }

    @Test
    public void aMemberWhoDeletesTheLastMessageSeesTheNoMessagesLineAndNoDeleteButtonAndBackCloses() {
        for (String id : new String[]{"1", "4"}) {
            BackendServer.db().remove("messages", id);
        }
        MessagesActivity messages = openFromTheAccountScreen();
        ListView list = messages.findViewById(R.id.messages_list);
        View delete = messages.findViewById(R.id.messages_delete_selected_btn);
        assertEquals(View.VISIBLE, delete.getVisibility()); // gone in the layout, shown over a listed message
        ((CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.message_row_selected)).setChecked(true);
        delete.performClick();
        Backend.idleUntil(() -> messages.loadTask == null);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(messages.getString(R.string.no_messages_to_display),
                ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.message_string)).getText().toString());
        assertEquals(View.GONE, delete.getVisibility());
        String opened = ""; // the bottom bar's buttons, each tapped where it shows
        for (int button : new int[]{R.id.homebtn, R.id.accountbtn, R.id.locationbtn, R.id.tgRewardYourself}) {
            Finger.tapOnScreen(messages.findViewById(button));
            android.content.Intent next = shadowOf(messages).getNextStartedActivity();
            opened += (next == null ? "nothing" : next.getComponent().getShortClassName()) + " ";
        }
        assertEquals("app.ui.HomeActivity2 app.ui.AccountActivity app.ui.LocationListActivity app.ui.RewardsActivity ", opened);
        messages.findViewById(R.id.messages_back_btn).performClick();
        assertEquals(true, messages.isFinishing());
    }

    @Test
    public void deletingAMessageTheBackEndNoLongerHasShowsTheDeleteError() {
        MessagesActivity messages = openFromTheAccountScreen();
        ListView list = messages.findViewById(R.id.messages_list);
        ((CheckBox) list.getAdapter().getView(1, null, list).findViewById(R.id.message_row_selected)).setChecked(true);
        // With no connection the delete is not sent: the member is told, and the message stays.
        com.jalvivio.client.android.app.orderahead.activity.RewardsActivityTest.offline(app,
                () -> messages.findViewById(R.id.messages_delete_selected_btn).performClick());
        Backend.settle();
        assertEquals(messages.getString(R.string.not_connected), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(true, BackendServer.db().get("messages", "2") != null);
        BackendServer.db().remove("messages", "2");
        messages.findViewById(R.id.messages_delete_selected_btn).performClick();
        Backend.idleUntil(() -> messages.loadTask == null);
        assertEquals("An unknown error occurred while deleting messages. Please try again.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(3, list.getAdapter().getCount()); // no reload follows a refused delete
        MessagesActivity[] offline = new MessagesActivity[1]; // opened again with no connection: nothing is loaded
        com.jalvivio.client.android.app.orderahead.activity.RewardsActivityTest.offline(app,
                () -> offline[0] = Robolectric.buildActivity(MessagesActivity.class, messages.getIntent()).setup().get());
        Backend.settle();
        assertEquals(null, ((ListView) offline[0].findViewById(R.id.messages_list)).getAdapter());
    }
}
