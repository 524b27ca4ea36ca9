package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class SupportLineActivityTest {
    private static SupportLineActivity open() {
        // As the side menu's support entry opens it, under the entry's title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportLineActivity.class).putExtra("title", "Support");
        return Robolectric.buildActivity(SupportLineActivity.class, intent).setup().get();
    }

    @Test
    @Config(qualifiers = "land")
    public void theHelpScreensSupportButtonOpensItAndCallDialsTheNumberItShows() {
        Backend.start(RuntimeEnvironment.getApplication());
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.help_support_button).performClick();
        Intent opened = shadowOf(help).getNextStartedActivity();
        assertEquals(SupportLineActivity.class.getName(), opened.getComponent().getClassName());
        SupportLineActivity activity = Robolectric.buildActivity(SupportLineActivity.class, opened).setup().get();
        assertTrue(activity.findViewById(R.id.tvSecondarySubTextValue).getHeight() > 0); // the line's hours above the call, scrolled to turned
        TextView call = activity.findViewById(R.id.tvCallBtn);
        call.performClick();

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:" + activity.getString(R.string.support_line_phone_number), dial.getData().toString());

        assertEquals(android.view.View.VISIBLE, activity.homeButton.getVisibility()); // the bar's home, hidden by the base, shown here
        activity.homeButton.performClick();
        assertEquals(HomeActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBlankNumberOnlyShowsAToast() {
        SupportLineActivity activity = open();
        assertEquals("Support", activity.titleText.getText().toString());
        TextView call = activity.findViewById(R.id.tvCallBtn);
        call.setText("  ");
        call.performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Number not found", ShadowToast.getTextOfLatestToast());
    }
}
