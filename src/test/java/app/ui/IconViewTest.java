package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Message;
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
public class IconViewTest {
    private IconView open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IconView.class)
                .putExtra("checkincode", "4821").putExtra("GroupCode", "S001").putExtra("IsStoreInfoCheckin", true);
        return Robolectric.buildActivity(IconView.class, intent).setup().get();
    }

    private static String text(IconView screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aTapChecksInAndShowsTheCodeUntilItsDeadline() {
        IconView screen = open();
        screen.statusText.performClick();
        Backend.idleUntil(() -> screen.validated);
        assertTrue(screen.findViewById(R.id.checkincodetext).getHeight() > 0); // below the card, not pushed out by it

        assertEquals(screen.getString(R.string.checkincodetext) + " 4821", text(screen, R.id.checkincodetext));
        assertFalse(screen.findViewById(R.id.checkincodetext).isEnabled());
        // Switched off against a second tap, the code still reads on the check-in card.
        assertTrue(Colours.contrast(((TextView) screen.findViewById(R.id.checkincodetext)).getCurrentTextColor(),
                Colours.of(screen.findViewById(R.id.checkin_background).getBackground())) >= 3);
        long deadline = PreferenceManager.getDefaultSharedPreferences(screen).getLong("checkintime", 0);
        assertEquals(screen.deadline.getTime(), deadline);
        assertEquals(screen.getString(R.string.codevalidtext) + " " + java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(screen.deadline),
                text(screen, R.id.codevalidtext));
    }

    @Test
    public void anExpiredAnswerLetsTheMemberStartAgain() {
        IconView screen = open();
        screen.statusText.performClick();
        IconView.ValidationResult expired = new IconView.ValidationResult();
        expired.request = screen.activeRequest;
        expired.status = screen.getString(R.string.codeexpired);
        Message.obtain(screen.validationHandler, 1, expired).sendToTarget();
        Backend.idleUntil(() -> screen.activeRequest == null);

        assertEquals(screen.getString(R.string.codeexpired), text(screen, R.id.checkincodetext));
        assertEquals(screen.getString(R.string.taptocheckin), screen.statusText.getText().toString());
    }
}
