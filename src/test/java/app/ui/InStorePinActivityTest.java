package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.OrderAheadHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class InStorePinActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aMembersPinShowsTheInStoreCodeOfItsSessionAndWhatTheRegisterCharged() {
        Backend.start(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("emailaddress", "pat@example.com").commit();
        Intent next = OrderAheadHome.checkIn(OrderAheadHome.open(app), R.id.home_option_pin);
        assertEquals(InStorePinActivity.class.getName(), next.getComponent().getClassName());
        InStorePinActivity pin = Robolectric.buildActivity(InStorePinActivity.class, next).setup().get();
        assertEquals("Enter your PIN to use your card in store.", ((TextView) pin.findViewById(R.id.inStorePinDescriptionTV)).getText().toString());

        ((EditText) pin.findViewById(R.id.pinValueET)).setText("2468");
        pin.findViewById(R.id.storePinEnterButton).performClick();
        assertTrue(Backend.waitShowing()); // loading until the answer
        Intent[] qr = new Intent[1];
        Backend.idleUntil(() -> { // (a location permission request may come first)
            qr[0] = shadowOf(pin).getNextStartedActivity();
            return qr[0] != null && qr[0].getComponent() != null
                    && qr[0].getComponent().getClassName().equals(InStoreQrActivity.class.getName());
        });
        String session = BackendServer.db().all("fuel_sessions").get(0).getAsJsonObject().get("token").getAsString();
        assertEquals("IS-1-" + session.substring(0, 4).toUpperCase(),
                PreferenceManager.getDefaultSharedPreferences(app).getString("qrtoken", null));

        // The register charges the code; Continue shows the receipt's amount.
        InStoreQrActivity code = Robolectric.buildActivity(InStoreQrActivity.class, qr[0]).setup().get();
        code.findViewById(R.id.ziplineInStoreContinueTextView).performClick(); // before the register charged
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // loading until the answer
        Backend.alert("The sale is not finished");
        assertFalse(Backend.waitShowing()); // the loading closed with the answer
        JsonObject charged = new JsonObject();
        charged.addProperty("charged", 12.75);
        BackendServer.db().update("fuel_sessions", "1", charged);
        code.findViewById(R.id.ziplineInStoreContinueTextView).performClick();
        Backend.idleUntil(() -> code.confirmationDialog != null);
        assertEquals("$12.75", ((TextView) code.confirmationDialog.findViewById(R.id.tvInStoreAmountValue)).getText().toString());
        assertTrue(code.confirmationDialog.isShowing());
        assertFalse(Backend.waitShowing());
        code.confirmationDialog.findViewById(R.id.storeDoneButton).performClick();
        assertFalse(code.confirmationDialog.isShowing());
    }

    @Test
    public void aPinLeftEmptyIsAskedForAndAWrongOneIsRefusedWithTheBackEndsWords() throws Exception {
        Backend.start(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("emailaddress", "pat@example.com").commit();
        org.robolectric.android.controller.ActivityController<InStorePinActivity> screen = Robolectric.buildActivity(InStorePinActivity.class,
                OrderAheadHome.checkIn(OrderAheadHome.open(app), R.id.home_option_pin)).setup();
        InStorePinActivity pin = screen.get();
        pin.findViewById(R.id.storePinEnterButton).performClick();
        Backend.alert(pin.getString(R.string.in_store_pin_description_text));

        ((EditText) pin.findViewById(R.id.pinValueET)).setText("1111");
        com.jalvivio.client.android.app.orderahead.activity.RewardsActivityTest.offline(app, pin.findViewById(R.id.storePinEnterButton)::performClick);
        Backend.alert(pin.getString(R.string.no_internet_text)); // no connection: said so
        pin.findViewById(R.id.storePinEnterButton).performClick();
        Backend.alert("The email or PIN is not right");
        assertEquals(0, BackendServer.db().all("fuel_sessions").size());
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("qrtoken", null));
        PumpActivationActivityTest.pinCheckFailsThenAnswersEmpty(app, pin.findViewById(R.id.storePinEnterButton)::performClick);
        pin.findViewById(R.id.slideMenuHomeImageView).performClick(); // home instead
        assertEquals(HomeActivity2.class.getName(), shadowOf(pin).getNextStartedActivity().getComponent().getClassName());
        screen.pause(); // left for the home: the screen pauses cleanly
    }
}
