package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GiftCardViewModelTest {
    GiftCardViewModel model;

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(app);
        ServerConfig.instance = null;
        model = new GiftCardViewModel(app);
    }

    static ProductItem card(String email, int quantity, Integer priceIndex, Double otherPrice) {
        ProductItem item = new ProductItem();
        item.code = "EGIFT";
        CardDesign design = new CardDesign();
        design.code = "BDAY";
        design.name = "Birthday";
        item.cards.add(design);
        item.prices.addAll(Arrays.asList("10", "25", "50", "100"));
        item.selectedPriceIndex = priceIndex;
        item.otherPrice = otherPrice;
        item.quantity = quantity;
        item.recipientName = "Bob";
        item.recipientEmail = email;
        item.senderName = "Ann";
        return item;
    }

    JsonObject submit(ProductItem... items) {
        model.submitGiftCard(Arrays.asList(items));
        Backend.idleUntil(() -> model.successMessage.getValue() != null);
        assertFalse(model.loading.getValue());
        return JsonParser.parseString(model.successMessage.getValue()).getAsJsonObject();
    }

    @Test
    public void theCartsCardsArePlacedAsOneOrder() {
        JsonObject answer = submit(card("bob@example.com", 2, 2, null), card("cy@example.com", 1, 0, 12.5));

        assertEquals("success", answer.get("result").getAsString());
        assertEquals(1, answer.getAsJsonObject("order").get("orderNumber").getAsInt());
        assertEquals("112.50", answer.getAsJsonObject("order").get("totalPrice").getAsString());
        JsonObject line = BackendServer.db().all("egift_orders").get(0).getAsJsonObject()
                .getAsJsonObject("order").getAsJsonArray("orderItemGroups").get(0).getAsJsonObject();
        assertEquals(1, line.get("lineNumber").getAsInt()); // the lines are numbered from 1
        assertEquals("Bob", line.getAsJsonObject("recipient").get("name").getAsString());
        assertEquals("BDAY", line.getAsJsonArray("items").get(0).getAsJsonObject().get("code").getAsString());
    }
}
