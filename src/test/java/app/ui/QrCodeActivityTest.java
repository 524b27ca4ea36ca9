package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.OrderAheadHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class QrCodeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theCheckInButtonsQrChoiceShowsTheMembersCardAsAQrCode() throws Exception {
        Backend.start(app);
        Member.signIn(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        AppUtils.read = 0; // the account button's choice, which the location settings screens leave set
        org.robolectric.android.controller.ActivityController<QrCodeActivity> screen = Robolectric.buildActivity(QrCodeActivity.class,
                OrderAheadHome.checkIn(OrderAheadHome.open(app), R.id.home_option_qr)).setup();
        QrCodeActivity qr = screen.get();
        assertEquals("6001000012345670", ((TextView) qr.findViewById(R.id.card_number)).getText().toString());
        assertEquals("My card", ((TextView) qr.findViewById(R.id.titleText)).getText().toString()); // the heading the reader speaks as "My Card"
        assertEquals("6001000012345670", InStoreQrActivityTest.read((ImageView) qr.findViewById(R.id.img_qrcode)));
        assertEquals(android.view.View.GONE, qr.findViewById(R.id.ziplineNonEnrollButton).getVisibility()); // the enroll button stays hidden: no opener sends "unenroll"
        Finger.tapOnScreen(qr.findViewById(R.id.tgRewardYourself)); // the bar below the code, scrolled to on a small screen
        assertEquals(BottomBarRewardsActivity.class.getName(), shadowOf(qr).getNextStartedActivity().getComponent().getClassName());
        Finger.tapOnScreen(qr.findViewById(R.id.locationbtn)); // with no locations tab set, the default one
        assertEquals(DefaultTabActivity.class.getName(), shadowOf(qr).getNextStartedActivity().getComponent().getClassName());
        Finger.tapOnScreen(qr.findViewById(R.id.accountbtn)); // the bar's Account: help, with nothing else asked for
        assertEquals(HelpActivity.class.getName(), shadowOf(qr).getNextStartedActivity().getComponent().getClassName());
        shadowOf(qr).clearNextStartedActivities();
        Finger.tapOnScreen(qr.findViewById(R.id.homebtn)); // the bar's Home, shown as the tab in use: nothing opens
        assertEquals(null, shadowOf(qr).getNextStartedActivity());
        Finger.tapOnScreen(qr.findViewById(R.id.back_button)); // back: home
        assertEquals(HomeActivity2.class.getName(), shadowOf(qr).getNextStartedActivity().getComponent().getClassName());
        screen.pause(); // left for the home: the screen pauses cleanly
        Backend.settle(); // the order-ahead home's check-in load (CheckInTask) ends in this test
    }
}
