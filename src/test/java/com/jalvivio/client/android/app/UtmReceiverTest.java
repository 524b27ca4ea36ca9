package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtmReceiverTest {
    private SharedPreferences referrerBroadcast(String referrer) {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", referrer));
        shadowOf(Looper.getMainLooper()).idle();
        return app.getSharedPreferences("utm_campaign", Context.MODE_PRIVATE);
    }

    @Test
    public void installReferrerStoresItsCampaignParameters() {
        SharedPreferences prefs = referrerBroadcast("utm_source=play&utm_medium=banner&utm_campaign=spring");
        assertEquals("play", prefs.getString("utm_source", null));
        assertEquals("banner", prefs.getString("utm_medium", null));
        assertEquals("spring", prefs.getString("utm_campaign", null));
    }

    @Test
    public void pairsWithoutExactlyOneValueAreSkipped() {
        SharedPreferences prefs = referrerBroadcast("utm_term=&utm_content=a=b&gclid=x");
        assertFalse(prefs.contains("utm_term"));
        assertFalse(prefs.contains("utm_content"));
        assertEquals("x", prefs.getString("gclid", null));
    }
}
