package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** The menu and basket parsers, fed what the back-end stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class MenuParsersTest {
    private String url;

    @Before
    public void setUp() {
        url = Backend.start(RuntimeEnvironment.getApplication());
    }

    private JSONObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void menuParsesIntoCategoriesAndItems() throws Exception {
        JSONObject answer = call("GET", "od/restaurants/101/menu", null);
        ItemContainer menu = MenuResponseParser.parse(answer, "mobile-app");

        assertEquals("http://localhost/images/", menu.name);
        assertEquals(3, menu.items.size());
        RecordData coffee = menu.items.get(0);
        assertEquals("11", coffee.id);
        assertEquals("Coffee", coffee.name);
        assertEquals(3, coffee.catalogs.size());
        assertEquals("Bakery", menu.items.get(1).name);

        Catalog latte = coffee.catalogs.get(0);
        assertEquals(1001, latte.id);
        assertEquals("Latte", latte.name);
        assertEquals(4.25, latte.cost, 0.001);
        assertEquals("190", latte.baseCalories);
        assertEquals("latte.png", latte.imageUrl);
        // The combo's first slot keeps the words its row shows under the slot's name.
        assertEquals("Pick a drink", OrderParser3.CursorReader.parseItemGroup(answer.getJSONArray("categories").getJSONObject(2)
                .getJSONArray("products").getJSONObject(0).getJSONArray("item_slots").getJSONObject(0)).description);
        // A slot's item given as an object is named by its "$id", the name the combo screen matches to the menu's products.
        assertEquals("Mocha", OrderParser3.parseItem(new JSONObject("{\"item\":{\"$id\":\"Mocha\"}}")).itemId);
    }

    @Test
    public void basketParsesIntoLinesTaxesAndTotals() throws Exception {
        String basket = call("POST", "od/baskets", "{\"vendor_id\":\"101\"}").getString("id");
        JSONObject json = call("POST", "od/baskets/" + basket + "/products", "{\"products\":[{\"productid\":\"1001\",\"quantity\":2}]}");

        SearchPayload payload = OrderParser3.Dispatcher.parsePayload(json);
        assertEquals(1, payload.items.size());
        assertEquals("Latte", payload.items.get(0).name);
        assertEquals(2, payload.items.get(0).quantity);
        assertEquals("8.5", payload.subTotal);
        assertEquals(1, payload.taxes.size());
        assertEquals("0.68", payload.taxes.get(0).amount);
        assertEquals("9.18", payload.total);
        assertEquals("101", payload.storeId);
        // Read as the catering provider's (MM) basket, its lines (what the basket count adds up) come from the answer's "items".
        OrderingState.MediaBrowserCompat$CustomActionResultReceiver(ActivityState.OrderingProvider.MM);
        assertEquals(2, OrderParser3.Dispatcher.parsePayload(json).items.get(0).quantity);
    }

    @Test
    public void optionGroupDropsDisabledChoices() throws Exception {
        Section size = OrderParser3.ProcessStep.parseSection(new JSONObject("{\"name\":\"Size\",\"multiselect\":true,\"options\":["
                + "{\"name\":\"Small\",\"price\":\"0\"},{\"name\":\"Kids\",\"is_disabled\":true},{\"name\":\"Large\",\"price\":\"0.75\"}]}"));

        assertTrue(size.multiple);
        assertEquals(2, size.choices.size());
        assertEquals("0.75", size.choices.get(1).price);
        assertEquals("Large", size.choices.get(1).name); // the choice's words the option list shows
    }

    @Test
    public void parentItemTakesItsItemsPriceRange() throws Exception {
        Place parent = OrderParser3.DatabaseWriter.parsePlace(new JSONObject("{\"name\":\"Tea\",\"items\":["
                + "{\"price\":4.0,\"availableOnline\":true},{\"price\":6.5,\"availableOnline\":true},"
                + "{\"price\":5.0,\"availableOnline\":true},{\"price\":1.0}]}"), "parent");

        assertEquals(3, parent.children.size());
        assertEquals(4.0, parent.price, 0);
        assertEquals(6.5, parent.maxPrice, 0);
        // Items of one price give the parent that price; a parent with no item on sale keeps none and is read without error.
        assertEquals(5.0, OrderParser3.DatabaseWriter.parsePlace(new JSONObject("{\"items\":[{\"price\":5.0,\"availableOnline\":true}]}"), "parent").price, 0);
        assertEquals(0, OrderParser3.DatabaseWriter.parsePlace(new JSONObject("{\"items\":[{\"price\":1.0}]}"), "parent").children.size());
    }

    @Test
    public void categoryImageIsTheOneOfTheMenusGroupElseTheLast() throws Exception {
        JSONObject category = new JSONObject("{\"id\":5,\"images\":[{\"url\":\"a.png\",\"groupname\":\"thumb\"},"
                + "{\"url\":\"b.png\",\"groupname\":\"Mobile-App\"},{\"url\":\"c.png\",\"groupname\":\"banner\"}]}");

        assertEquals("b.png", SyncManager.createItem(category, "mobile-app", "", "").image);
        assertEquals("c.png", SyncManager.createItem(category, "hero", "", "").image);
    }

    @Test
    public void emptyOrMalformedResponses() throws Exception {
        RecordData empty = SyncManager.createItem(new JSONObject(), "mobile-app", "", "");
        assertEquals(0, empty.catalogs.size());
        assertEquals("", empty.image);
        assertEquals("", SyncManager.createItem(new JSONObject("{\"images\":[\"a.png\"]}"), "mobile-app", "", "").image); // an image that is not an object
        try {
            OrderParser3.Dispatcher.parsePayload(new JSONObject("{\"deliveryaddress\":\"12 Main Street\"}"));
            fail("a delivery address that is not an object is not read");
        } catch (NullPointerException expected) {
        }
    }
}
