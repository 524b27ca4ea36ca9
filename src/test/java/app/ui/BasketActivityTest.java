package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BasketActivityTest {
    private static JsonObject line(long id, long product, String name, int quantity, double cost) {
        JsonObject line = new JsonObject();
        line.addProperty("id", id);
        line.addProperty("productid", product);
        line.addProperty("name", name);
        line.addProperty("quantity", quantity);
        line.addProperty("basecost", cost);
        return line;
    }

    private String mode = "pickup";

    /** A basket at restaurant 101 (tax 8%) with two lattes and a mocha, opened as the rewards screen opens it. */
    private BasketActivity open() {
        Backend.start(RuntimeEnvironment.getApplication());
        JsonObject basket = new JsonObject();
        basket.addProperty("vendorid", "101");
        basket.addProperty("deliverymode", mode);
        JsonArray products = new JsonArray();
        products.add(line(1, 1001, "Latte", 2, 4.25));
        products.add(line(2, 1002, "Mocha", 1, 4.75));
        basket.add("products", products);
        String id = BackendServer.db().insert("od_baskets", basket).get("id").getAsString();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("BasketID", id).commit();
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        BasketActivity screen = Robolectric.buildActivity(BasketActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BasketActivity.class).putExtra("message", "")).setup().get();
        TextView total = (TextView) screen.findViewById(R.id.basketTotalTextView);
        Backend.idleUntil(() -> total.getText().toString().equals("14.31"));
        return screen;
    }

    static View row(BasketActivity screen, int index) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.basketRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(index);
    }

    @Test
    public void theBasketListsItsLinesAndADeleteTapRemovesTheLine() {
        BasketActivity screen = open();
        assertEquals(true, screen.findViewById(R.id.base_top_bar).isShown()); // the app's top bar over the basket
        View first = row(screen, 0);
        assertEquals("Latte", ((TextView) first.findViewById(R.id.basketItemNameTextView)).getText().toString());
        assertEquals("8.50", ((TextView) first.findViewById(R.id.basketItemPriceTextView)).getText().toString());
        assertEquals("2", ((TextView) first.findViewById(R.id.basketItemQuantityTextView)).getText().toString()); // the lattes' quantity

        first.findViewById(R.id.basketItemDeleteTextView).performClick();
        TextView total = (TextView) screen.findViewById(R.id.basketTotalTextView);
        Backend.idleUntil(() -> total.getText().toString().equals("5.13"));
        assertEquals(1, BackendServer.db().get("od_baskets", screen.preferenceStore.sharedPreferences.getString("BasketID", ""))
                .getAsJsonArray("products").size());
        assertEquals(1, (int) OrderUtils.read(screen)); // the basket count: the mocha left
        assertEquals("Mocha", ((TextView) row(screen, 0).findViewById(R.id.basketItemNameTextView)).getText().toString()); // the lattes' row gone
    }

    @Test
    public void theHomesBasketTileWithNothingOrderedShowsTheBasketEmpty() throws Exception {
        Backend.start(RuntimeEnvironment.getApplication());
        JsonObject options = BackendServer.db().object("home_options");
        JsonObject tile = new JsonObject();
        tile.addProperty("name", "Basket");
        tile.addProperty("type", "basket");
        options.getAsJsonArray("items").add(tile);
        BackendServer.db().putObject("home_options", options);
        Intent next = com.jalvivio.client.android.app.orderahead.activity.OrderAheadHome.tap(
                com.jalvivio.client.android.app.orderahead.activity.OrderAheadHome.open(RuntimeEnvironment.getApplication()), "basket");
        assertEquals(BasketActivity.class.getName(), next.getComponent().getClassName()); // not the store list: that setting is off
        BasketActivity screen = Robolectric.buildActivity(BasketActivity.class, next).setup().get();
        Backend.settle();
        assertEquals(screen.getString(R.string.basket_empty_text), screen.totalText.getText().toString());
    }

    @Test
    public void editDonePicksAQuantityAndTheConfirmedQuantityIsSent() {
        BasketActivity screen = open();
        row(screen, 0).findViewById(R.id.basketItemEditTextView).performClick(); // the lattes, down to one
        assertEquals(View.VISIBLE, screen.editPanel.getVisibility()); // the edit panel
        screen.editDoneButton.performClick();
        assertEquals(View.GONE, screen.editPanel.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.basketQuantityLayout).getVisibility()); // the quantity picker
        android.view.ViewGroup quantities = (android.view.ViewGroup) screen.findViewById(R.id.basketQuantityListLayout);
        quantities.getChildAt(0).performClick(); // the picker's first row
        assertEquals(View.GONE, screen.findViewById(R.id.basketQuantityLayout).getVisibility()); // the picker closed on the pick
        assertEquals("1", ((TextView) screen.findViewById(R.id.basketQuantityTextView)).getText().toString()); // the pick shown
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        View ok = ModelDialog.instance.getDialog().findViewById(R.id.okButton);
        assertEquals(true, ok.isShown()); // the question's own button, not a hidden one
        assertEquals("Change the quantity to 1", ((TextView) ModelDialog.instance.getDialog().findViewById(R.id.body)).getText().toString());
        ok.performClick();
        assertEquals(false, ModelDialog.instance.getDialog().isShowing()); // the question closed on its OK
        TextView total = (TextView) screen.findViewById(R.id.basketTotalTextView);
        Backend.idleUntil(() -> total.getText().toString().equals("9.72"));
        assertEquals(1, BackendServer.db().get("od_baskets", screen.preferenceStore.sharedPreferences.getString("BasketID", ""))
                .getAsJsonArray("products").get(0).getAsJsonObject().get("quantity").getAsInt());
        row(screen, 1).findViewById(R.id.basketItemEditTextView).performClick(); // the mocha next: its own pick is asked for
        screen.editDoneButton.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.basketQuantityLayout).getVisibility());
        screen.findViewById(R.id.basketQuantityCancelTextView).performClick(); // the picker's Cancel closes it
        assertEquals(View.GONE, screen.findViewById(R.id.basketQuantityLayout).getVisibility());
        row(screen, 1).findViewById(R.id.basketItemEditTextView).performClick();
        screen.cancelButton.performClick(); // and the edit panel's
        assertEquals(View.GONE, screen.editPanel.getVisibility());
    }

    /** A line deleted, then another's quantity picked before the delete's answer: that answer leaves the pick's question to be sent. */
    @Test
    public void aQuantityPickedWhileADeleteIsOutIsSentOnItsOk() {
        BasketActivity screen = open();
        row(screen, 0).findViewById(R.id.basketItemDeleteTextView).performClick(); // the lattes
        row(screen, 1).findViewById(R.id.basketItemEditTextView).performClick(); // the mocha, three
        screen.editDoneButton.performClick();
        ((android.view.ViewGroup) screen.findViewById(R.id.basketQuantityListLayout)).getChildAt(2).performClick();
        TextView total = (TextView) screen.findViewById(R.id.basketTotalTextView);
        Backend.idleUntil(() -> total.getText().toString().equals("5.13")); // the delete answered
        ModelDialog.instance.getDialog().findViewById(R.id.okButton).performClick();
        Backend.idleUntil(() -> total.getText().toString().equals("15.39"));
    }

    @Test
    public void checkoutOpensTheSuggestionsWithWhatTheBasketDoesNotHold() {
        BasketActivity screen = open();
        screen.findViewById(R.id.basketCheckoutTextView).performClick();
        Backend.idleUntil(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(MayWeSuggestActivity.class.getName(), next.getComponent().getClassName());
        java.util.List<CoordinateRange> items = (java.util.List<CoordinateRange>) next.getSerializableExtra("ListItemArg");
        assertEquals("Cold Brew", items.get(0).name);
        assertEquals("2.50", items.get(1).cost); // the Bagel's price as a price
        assertEquals(1003L, items.get(0).id); // the product a suggestion adds
        assertEquals("14.31", ((SearchPayload) next.getSerializableExtra("basket")).total);
    }

    @Test
    public void checkoutSuggestsOnlyWhatGoesInAsItIs() {
        Backend.start(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        String id = StoreMenu.keepEmptyBasket();
        JsonArray products = new JsonArray();
        products.add(line(1, 1003, "Cold Brew", 1, 3.95));
        JsonObject lines = new JsonObject();
        lines.add("products", products);
        BackendServer.db().update("od_baskets", id, lines);
        BasketActivity screen = Robolectric.buildActivity(BasketActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BasketActivity.class).putExtra("message", "")).setup().get();
        Backend.idleUntil(() -> ((TextView) screen.findViewById(R.id.basketTotalTextView)).getText().toString().equals("4.27"));
        screen.findViewById(R.id.basketCheckoutTextView).performClick();
        Backend.idleUntil(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        // Not the lattes and mochas (a size or milk to pick) nor the combo (its slots).
        java.util.List<CoordinateRange> items = (java.util.List<CoordinateRange>) org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity().getSerializableExtra("ListItemArg");
        assertEquals("[Bagel, Blueberry Muffin]", items.stream().map(item -> item.name).collect(java.util.stream.Collectors.toList()).toString());
    }

    @Test
    public void aCurbsideBasketGoesOnFromTheSuggestionsToTheVehicleScreen() {
        mode = "curbside"; // as the back end holds the basket's order type
        assertEquals(VehicleInfoActivity.class.getName(), skipTheSuggestions().getComponent().getClassName());
    }

    /** Checks the basket out and skips the suggestions; gives the screen that comes next. */
    private Intent skipTheSuggestions() {
        BasketActivity screen = open();
        screen.findViewById(R.id.basketCheckoutTextView).performClick();
        Backend.idleUntil(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        MayWeSuggestActivity suggest = org.robolectric.Robolectric.buildActivity(MayWeSuggestActivity.class,
                org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        suggest.findViewById(R.id.skipButtonTextView).performClick();
        return org.robolectric.Shadows.shadowOf(suggest).getNextStartedActivity();
    }

    @Test
    public void anEmptyBasketsCheckoutIsRefusedInTheBanner() {
        Backend.start(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        StoreMenu.keepEmptyBasket();
        BasketActivity screen = Robolectric.buildActivity(BasketActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BasketActivity.class).putExtra("message", "")).setup().get();
        Backend.idleUntil(() -> ((TextView) screen.findViewById(R.id.basketTotalTextView)).getText().toString().equals(screen.getString(R.string.basket_empty_text)));
        screen.findViewById(R.id.basketCheckoutTextView).performClick();
        Backend.idleUntil(() -> screen.messageView.getVisibility() == View.VISIBLE);
        assertEquals("The basket is empty", screen.messageText.getText().toString());
        assertEquals(null, org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity());
        screen.findViewById(R.id.basketMessageCloseTextView).performClick(); // the banner's OK closes it
        assertEquals(View.GONE, screen.messageView.getVisibility());
    }

    @Test
    public void aBasketTheBackEndNoLongerHoldsIsToldInTheBanner() {
        Backend.start(RuntimeEnvironment.getApplication());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("BasketID", "999").commit();
        BasketActivity screen = Robolectric.buildActivity(BasketActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BasketActivity.class).putExtra("message", "")).setup().get();
        Backend.idleUntil(() -> screen.messageView.getVisibility() == View.VISIBLE);
        assertEquals(true, screen.messageText.getText().toString().contains("no such basket"));
        assertEquals("OK", ((TextView) screen.findViewById(R.id.basketMessageCloseTextView)).getText().toString()); // the banner's close read "No"
        screen.messageText.performClick(); // the message in full, closed by its OK
        assertEquals(View.GONE, screen.messageView.getVisibility()); // the banner gives way to it
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.app.Dialog full = ModelDialog.instance.getDialog();
        assertEquals("OK", ((TextView) full.findViewById(R.id.okButton)).getText().toString()); // it read "Yes"
        assertEquals(screen.messageText.getText().toString(), ((TextView) full.findViewById(R.id.body)).getText().toString()); // not the empty one the screen opened with
        full.findViewById(R.id.okButton).performClick();
        assertEquals(false, full.isShowing());
    }

    /** A delivery basket's quantity change whose ordering grant is refused: the banner tells it, and no loading spinner stays over the basket. */
    @Test
    public void aRefusedGrantLeavesNoLoadingSpinner() throws Exception {
        BasketActivity screen = open();
        ((BackendSession) AppUtils.setHideOnContentScrollEnabled).load(new org.json.JSONObject().put("deliveryAddress", "1 Main St").put("accountId", "A-9"));
        row(screen, 0).findViewById(R.id.basketItemEditTextView).performClick();
        screen.editDoneButton.performClick();
        ((android.view.ViewGroup) screen.findViewById(R.id.basketQuantityListLayout)).getChildAt(0).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ModelDialog.instance.getDialog().findViewById(R.id.okButton).performClick();
        Backend.idleUntil(() -> screen.messageView.getVisibility() == View.VISIBLE);
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(true, loading instanceof android.app.ProgressDialog && !loading.isShowing());
    }
}
