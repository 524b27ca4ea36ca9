package app.ui;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class CardEntryActivityTest {
    @Test
    public void aPrintedCardNumberListsTheCardsBalancesAndAWrongOneIsRefused() {
        Backend.start(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        CardEntryActivity screen = Robolectric.buildActivity(CardEntryActivity.class).setup().get();
        EditText number = screen.findViewById(R.id.printedCardNumber);
        number.setText("6001000012345671");
        screen.findViewById(R.id.cardEntryCheckButton).performClick();
        assertEquals("Unable to get card", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        number.setText("60010000"); // too short for a printed card number: refused at once too, nothing asked
        screen.findViewById(R.id.cardEntryCheckButton).performClick();
        assertEquals(2, org.robolectric.shadows.ShadowToast.shownToastCount());

        number.setText("6001000012345670");
        screen.findViewById(R.id.cardEntryCheckButton).performClick();
        ListView list = screen.findViewById(R.id.cardEntryListView);
        Backend.idleUntil(() -> screen.cardFetchDone);
        assertEquals(3, list.getAdapter().getCount());
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("Points", ((TextView) row.findViewById(R.id.cardEntryNameTextView)).getText().toString());
        assertEquals("1200.00", ((TextView) row.findViewById(R.id.cardEntryBalanceTextView)).getText().toString());
    }
}
