package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.JsonParser;
import java.util.Collections;
import org.junit.Test;

/** The JSON layer through the app's generated adapters: round trips and the errors they check. */
public class JsonAdaptersTest {
    private static final String ORDER =
            "{\"customer_state\":\"waiting\",\"eta_at\":\"12:30\",\"order_id\":42,\"message_source\":null,\"order_state\":\"ready\"}";

    private final OrderDataTypeAdapter orders = new OrderDataTypeAdapter(new CodeLookupTable(), new StringTable());

    private static void assertSameJson(String expected, String actual) {
        assertEquals(JsonParser.parseString(expected), JsonParser.parseString(actual));
    }

    @Test
    public void flatModelRoundTripsUnderItsSerializedNames() {
        OrderData order = (OrderData) orders.fromJson(ORDER);
        assertEquals(42, order.orderId);
        assertEquals("waiting", order.customerState);
        assertNull(order.messageSource);
        assertSameJson(ORDER, orders.toJson(order));
    }

    @Test
    public void unknownFieldsAreSkippedAndTopLevelNullStaysNull() {
        OrderData order = (OrderData) orders.fromJson("{\"extra\":{\"a\":[1,2]},\"order_state\":true,\"order_id\":7}");
        assertEquals(7, order.orderId);
        assertEquals("true", order.orderState);
        assertNull(orders.fromJson("null"));
        assertEquals("null", orders.toJson(null));
    }

    @Test
    public void aDeliveryWithFieldsItDoesNotKnowIsReadWithThemSkipped() {
        ContainerTypeAdapter adapter = new ContainerTypeAdapter(new JsonContext(), new CodeLookupTable(), new StringTable());
        DeliveryData delivery = (DeliveryData) adapter.fromJson("{\"zip\":\"12180\",\"eta\":{\"minutes\":[20,30]},"
                + "\"location\":{\"city\":\"Troy\",\"plus_code\":\"87J9\"},\"delivery_lead\":15}");
        assertEquals("12180 15 Troy", delivery.zip + " " + delivery.deliveryLead + " " + delivery.location.city);
    }

    @Test
    public void nestedModelsAndListsRoundTripThroughTheRegistry() {
        StoreSearchAdapter adapter = new StoreSearchAdapter(new ObjectRegistry(), new CodeLookupTable(), new StringTable());
        String json = "{\"Error\":{\"ID\":3,\"Message\":\"none near\"},\"Stores\":[{\"MerchantID\":null,\"MerchantName\":\"M\",\"StoreCode\":\"S1\",\"PosType\":1,\"StoreID\":9,"
                + "\"Longitude\":-1.5,\"State\":\"NY\",\"Street\":\"1 Main\",\"Latitude\":40.5,\"City\":\"Troy\","
                + "\"Zip\":\"12180\",\"StoreName\":\"Main\",\"DistanceMiles\":2.25}]}";
        StoreSearchResponse response = (StoreSearchResponse) adapter.fromJson(json);
        assertEquals("none near", response.error.message);
        assertEquals(9, response.stores.get(0).storeId);
        assertSameJson(json, adapter.toJson(response));
        response.stores = Collections.emptyList();
        response.error = null;
        assertSameJson("{\"Error\":null,\"Stores\":[]}", adapter.toJson(response));
    }

    @Test
    public void mapOfListsRoundTripsThroughTheErrorAdapter() {
        ErrorResponseTypeAdapter adapter = new ErrorResponseTypeAdapter(new JsonContext(), new CodeLookupTable(), new StringTable());
        String json = "{\"errors\":{\"email\":[\"is taken\",\"is too long\"],\"zip\":[]}}";
        ErrorResponse2 response = (ErrorResponse2) adapter.RemoteActionCompatParcelizer(new JsonInput(new java.io.StringReader(json)));
        assertEquals("is too long", response.errors.get("email").get(1));
        assertSameJson(json, adapter.toJson(response));
        assertSameJson("{\"errors\":null}", adapter.toJson(new ErrorResponse2()));
    }

    @Test
    public void nestedAdapterUsesItsOwnFieldNumbers() {
        BeanTypeAdapter.ConfigBeanAdapter adapter = new BeanTypeAdapter.ConfigBeanAdapter(new JsonContext(), new CodeLookupTable(), new StringTable());
        String json = "{\"label\":\"L\",\"detail\":{},\"name\":\"N\",\"text\":null}";
        ConfigBean bean = (ConfigBean) adapter.fromJson(json);
        assertEquals("N", bean.name);
        assertSameJson(json, adapter.toJson(bean));
    }

    @Test
    public void malformedNumberIsASyntaxError() {
        assertThrows(JsonSyntaxException.class, () -> orders.fromJson("{\"order_id\":\"forty\"}"));
    }

    @Test
    public void wrongTokenIsRefused() {
        assertThrows(IllegalStateException.class, () -> orders.fromJson("[\"order_id\"]"));
        assertThrows(IllegalStateException.class, () -> orders.fromJson("{\"order_id\":{}}"));
    }
}
