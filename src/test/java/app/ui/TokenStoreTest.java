package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

/** Signing a customer in with the curbside SDK's customer calls. */
@RunWith(RobolectricTestRunner.class)
public class TokenStoreTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        PxApi.setAppToken("app-token");
    }

    @Test
    public void signInWithoutLoginCreatesTheCustomerAndHandsBackItsToken() {
        AtomicReference<Object[]> result = new AtomicReference<>();
        TokenStore.signIn("Ann", "Lee", "ann@example.com", "5550100", "10001", "", "", (customer, error) -> {
            result.set(new Object[] {customer, error, android.os.Looper.myLooper() == android.os.Looper.getMainLooper()});
            return null;
        });

        Backend.idleUntil(() -> result.get() != null);
        assertNull(result.get()[1]);
        assertEquals(true, result.get()[2]); // answered on the main thread, where a screen may show it
        String token = BackendServer.db().find("customers", "name", "Ann").get("api_token").getAsString();
        assertEquals(token, ((CustomerModels.Customer) result.get()[0]).token);
    }

    @Test
    public void refusedSignUpLeavesNoStoredCustomer() {
        AtomicReference<Object[]> result = new AtomicReference<>();
        TokenStore.signIn("Bo", "Ng", "bo@example.com", "5550101", "10002", "bo@example.com", "123", (customer, error) -> {
            result.set(new Object[] {customer, error});
            return null;
        });

        CustomerStore stored = com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase.getInstance(app).customerDao();
        Backend.idleUntil(() -> result.get() != null && stored.getAll().isEmpty());
        assertEquals("is too short (minimum is 6 characters)", ((OrderInfoHolder) result.get()[1]).errors.get("password").get(0));
        assertNotNull(BackendServer.db().find("customers", "name", "Bo"));
    }
}
