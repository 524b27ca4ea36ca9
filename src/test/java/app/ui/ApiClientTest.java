package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

/** The curbside API client (PxApi through ApiClient) against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Before
    public void pointAtBackend() {
        PxApi.setEndpoint(Backend.start(RuntimeEnvironment.getApplication()));
        PxApi.saveToken(null);
    }

    @Test
    public void createCustomerIsStoredAndItsAnswerParsed() {
        Response<CustomerResponse> response = PxApi.createCustomer(new CustomerData("Sam Kim", "555-0142", "Truck", "Red", "XYZ789", true, true));

        assertEquals(201, response.getCode());
        Customer customer = ((SuccessResponse<CustomerResponse>) response).body.customer;
        assertEquals("Sam Kim", customer.name);
        assertEquals(BackendServer.db().find("customers", "name", "Sam Kim").get("api_token").getAsString(), customer.apiToken);
    }

    @Test
    public void errorStatusBecomesFailureWithTheServersErrors() throws Exception {
        Response<CustomerResponse> response;
        // A back end that takes 11 s to answer is still waited for (the client's 30 s read limit).
        try (AutoCloseable slow = Backend.answerFirst((req, db) -> {
            try { Thread.sleep(11_000); } catch (InterruptedException e) { }
            return null;
        })) {
            response = PxApi.getCustomer();
        }

        assertEquals(401, response.getCode());
        assertTrue(((FailureResponse<CustomerResponse>) response).errors.get("base").get(0).contains("sign in"));
    }

    @Test
    public void refusedConnectionBecomesUnknownFailure() {
        BackendServer.stop();
        try {
            Response<CustomerResponse> response = PxApi.getCustomer();
            // The cause's own words (shown on the curbside order's payment screen), not "Unknown Error".
            assertEquals("Connection refused", ((FailureResponse<CustomerResponse>) response).errors.get("unknown").get(0));
        } finally {
            BackendServer.start();
        }
    }

    @Test
    public void anAnswerThatIsNotJsonBecomesUnknownFailure() throws Exception {
        PxApi.setAppToken("app-token");
        String[] appToken = new String[1];
        for (String page : new String[]{"<html><body>Bad gateway</body></html>", ""}) {
            try (AutoCloseable answer = Backend.answerFirst((req, db) -> {
                appToken[0] = req.header("App-Token");
                return new BackendServer.Reply(200, "text/html", page);
            })) {
                Response<CustomerResponse> response = PxApi.getCustomer();
                assertNotNull(((FailureResponse<CustomerResponse>) response).errors.get("unknown").get(0));
                // The back end is sent the app's token the SDK was configured with.
                assertEquals("app-token", appToken[0]);
            }
        }
    }
}
