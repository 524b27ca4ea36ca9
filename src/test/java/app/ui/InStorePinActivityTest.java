package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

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
    public void aMembersPinOpensTheInStoreCodeOfItsSession() {
        Backend.start(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("emailaddress", "pat@example.com").commit();
        Intent next = OrderAheadHome.checkIn(OrderAheadHome.open(app), R.id.home_option_pin);
        InStorePinActivity pin = Robolectric.buildActivity(InStorePinActivity.class, next).setup().get();

        ((EditText) pin.findViewById(R.id.pinValueET)).setText("2468");
        pin.findViewById(R.id.storePinEnterButton).performClick();
        Backend.idleUntil(() -> { // (a location permission request may come first)
            Intent started = shadowOf(pin).getNextStartedActivity();
            return started != null && started.getComponent() != null
                    && started.getComponent().getClassName().equals(InStoreQrActivity.class.getName());
        });
        String session = BackendServer.db().all("fuel_sessions").get(0).getAsJsonObject().get("token").getAsString();
        assertEquals("IS-1-" + session.substring(0, 4).toUpperCase(),
                PreferenceManager.getDefaultSharedPreferences(app).getString("qrtoken", null));
    }
}
