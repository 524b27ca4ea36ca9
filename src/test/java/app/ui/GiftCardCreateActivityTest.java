package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import server.Backend;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GiftCardCreateActivityTest {

    @Test
    public void theProgramsDesignsAreLoadedAndSkipOpensPayment() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        GiftCardCreateActivity screen = Robolectric.buildActivity(GiftCardCreateActivity.class,
                new Intent(app, GiftCardCreateActivity.class)).setup().get();
        Backend.idleUntil(() -> screen.configRecords.size() == 3);

        assertEquals("EG-BIRTHDAY", screen.configRecords.get(2).sixthValue);
        assertEquals("Classic blue", screen.configRecords.get(0).firstValue);
        screen.findViewById(R.id.tvSkipBtn).performClick();
        assertEquals(EGiftCardPaymentActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
