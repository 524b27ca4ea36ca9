package app.ui;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ServerConfigTest {
    @Test
    public void aCardsBillingGetsItsPaymentPageFromTheBackEnd() {
        String base = Backend.start(RuntimeEnvironment.getApplication());
        ServerConfig.context = RuntimeEnvironment.getApplication();
        // The session a screen of the app makes when it opens.
        AppUtils.setHideOnContentScrollEnabled = (PaymentGateway) AppUtils.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(ServerConfig.context);
        BillingInfo billing = new BillingInfo();
        billing.programType = "GIFT";
        billing.merchantId = 7;
        String[] url = new String[1];
        new ServerConfig().new BillingTask(billing, value -> url[0] = value).execute();
        Backend.idleUntil(() -> url[0] != null);

        JsonObject page = BackendServer.db().all("payment_pages").get(0).getAsJsonObject();
        assertEquals(base + "payment_pages/" + page.get("id").getAsString(), url[0]);
        assertEquals("billing", page.get("type").getAsString());
        assertEquals("GIFT", page.getAsJsonObject("billing").get("programType").getAsString());
    }
}
