package app.ui;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** An order the back-end stand-in prices, read by OrderParser through OrderList. */
@RunWith(RobolectricTestRunner.class)
public class OrderParserTest {
    @Test
    public void preparedOrderParsesWithItsLinesAndTotal() throws Exception {
        String url = Backend.start(RuntimeEnvironment.getApplication());
        HttpURLConnection c = (HttpURLConnection) new URL(url + "od/orders/prepare").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"vendorid\":\"101\",\"products\":[{\"productid\":\"1001\",\"quantity\":2}]}".getBytes(StandardCharsets.UTF_8));
        }
        JSONObject answer;
        try (InputStream in = c.getInputStream()) {
            answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        List<Order2> orders = OrderList.fromString("[" + answer + "]");

        assertEquals(1, orders.size());
        assertEquals(answer.getDouble("total"), orders.get(0).total, 0.001);
        assertEquals(1, orders.get(0).items.size());
        assertEquals("101", orders.get(0).restaurantId);
    }

    @Test
    public void cateringOrderLineKeepsItsNestedLines() {
        OrderingState.MediaBrowserCompat$CustomActionResultReceiver(ActivityState.OrderingProvider.MM);
        List<Order2> orders = OrderList.fromString("[{\"products\":[{\"itemName\":\"Party Box\",\"quantity\":\"1\","
                + "\"items\":[{\"itemName\":\"Chips\"},{\"itemName\":\"Cookie\"}]}]}]");
        OrderingState.MediaBrowserCompat$CustomActionResultReceiver(ActivityState.OrderingProvider.OlO);

        OrderLine box = (OrderLine) orders.get(0).items.get(0);
        assertEquals("Party Box", box.itemName);
        assertEquals(2, box.items.size());
        assertEquals("Cookie", box.items.get(1).itemName);
    }
}
