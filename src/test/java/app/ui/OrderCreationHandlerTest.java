package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

/** The curbside order made for the place-order screen's customer (OrderCreationHandler). */
@RunWith(RobolectricTestRunner.class)
public class OrderCreationHandlerTest {
    @Test
    public void advanceOrderIsCreatedAtTheSiteAndHandedToThePoller() throws Exception {
        Backend.start(RuntimeEnvironment.getApplication());
        CurbsideOrderConfig config = new CurbsideOrderConfig();
        config.deliveryMode = "Advance";
        config.partnerId = "OD000042";
        config.tripCode = new java.text.SimpleDateFormat("yyyyMMdd HH:mm", java.util.Locale.US).format(System.currentTimeMillis() + 86_400_000L); // due tomorrow: not yet in its last hour
        PaymentActivity2 screen = Robolectric.buildActivity(PaymentActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentActivity2.class).putExtra("CurbsideOrderConfig", config)).setup().get();
        Params customer = new Params();
        customer.customerId = "Pat Lee";
        customer.customerCode = "SUV";
        new OrderCreationHandler(screen, 2).invoke(customer, null);
        awaitAnswer(screen);
        JsonObject order = BackendServer.db().get("orders", String.valueOf(screen.tripId));
        assertEquals(2, order.get("site_id").getAsInt());
        assertEquals("OD000042", order.get("partner_identifier").getAsString());
        assertEquals("Pat Lee", order.get("customer_name").getAsString());
        assertEquals("created", order.get("state").getAsString());
        // The SDK keeps the order made, with its site.
        assertEquals("OD000042", new OrderDao_Impl(AppDatabase.getInstance(screen)).findById(screen.tripId).partnerIdentifier);
        assertEquals(config.tripCode, screen.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE)
                .getString(String.valueOf(screen.tripId), null));
    }

    @Test
    public void withNoDeliveryModeTheOrderIsMadeInTheBackEndsFirstState() throws Exception {
        // No curbside config (nothing in the app puts one): the order's state is left null, which the
        // SDK's JSON library (nulls not written) leaves out of the request.
        Backend.start(RuntimeEnvironment.getApplication());
        PaymentActivity2 screen = Robolectric.buildActivity(PaymentActivity2.class).setup().get();
        Params customer = new Params();
        customer.customerId = "Pat Lee";
        new OrderCreationHandler(screen, 2).invoke(customer, null);
        awaitAnswer(screen);
        assertEquals("created", BackendServer.db().get("orders", String.valueOf(screen.tripId)).get("state").getAsString());
    }

    @Test
    public void anOrderMadeWithoutACustomerStateIsStillHandedToTheScreen() throws Exception {
        Backend.start(RuntimeEnvironment.getApplication());
        PaymentActivity2 screen = Robolectric.buildActivity(PaymentActivity2.class).setup().get();
        Params customer = new Params();
        customer.customerId = "Pat Lee";
        // The back end's answer names the order and its state but no customer state.
        try (AutoCloseable bare = Backend.answerFirst((req, db) -> req.path.equals("orders") && req.method.equals("POST")
                ? BackendServer.Reply.json(201, com.google.gson.JsonParser.parseString("{\"order\": {\"id\": 7, \"state\": \"created\", \"site_id\": 2}}")) : null)) {
            new OrderCreationHandler(screen, 2).invoke(customer, null);
            awaitAnswer(screen);
        }
        assertEquals(7, screen.tripId);
        assertEquals(CustomerState.CREATED, new OrderDao_Impl(AppDatabase.getInstance(screen)).findById(7).customerState); // kept by the SDK
    }

    @Test
    public void unknownSiteMakesNoOrderAndShowsTheError() throws Exception {
        Backend.start(RuntimeEnvironment.getApplication());
        PaymentActivity2 screen = Robolectric.buildActivity(PaymentActivity2.class).setup().get();
        Params customer = new Params();
        customer.customerId = "Pat Lee";
        new OrderCreationHandler(screen, 99).invoke(customer, null);
        awaitAnswer(screen);
        assertEquals(-1, screen.tripId);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.paymentErrorTextView).getVisibility());
        // The curbside service's own words for the refusal, not its result code.
        assertEquals(true, ((android.widget.TextView) screen.findViewById(R.id.paymentErrorTextView)).getText().toString().contains("does not name a site"));
    }

    /** Runs the main looper until the order's answer has come back (an order made or an error shown). */
    private static void awaitAnswer(PaymentActivity2 screen) {
        Backend.idleUntil(() -> screen.tripId >= 0 || screen.findViewById(R.id.paymentErrorTextView).getVisibility() == View.VISIBLE);
    }
}
