package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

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

/** The store's menu opens the item screen on a product; its option groups come from the back end and Add puts the item in the basket. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    @Test
    public void aProductFromTheMenuIsAddedToTheBasketWithItsPickedOption() {
        StoreMenu.start();
        String basketId = StoreMenu.keepEmptyBasket();
        CategoryActivity menu = StoreMenu.open();
        ListView rows = StoreMenu.rows(menu);
        assertEquals("Coffee: Latte  $4.25", rows.getAdapter().getItem(0));
        rows.performItemClick(null, 0, 0);

        Intent opened = shadowOf(menu).getNextStartedActivity();
        MenuActivity item = Robolectric.buildActivity(MenuActivity.class, opened).setup().get();
        ExpandableListView groups = (ExpandableListView) item.findViewById(R.id.itemQuantityRecyclerView);
        Backend.idleUntil(() -> item.dataLoaderHost.getGroupCount() == 1);
        assertEquals("Latte", ((android.widget.TextView) item.findViewById(R.id.slideMenuTitleTextView)).getText().toString()); // the item's name as its title
        groups.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 480, 1600);
        assertEquals("Size", ((android.widget.TextView) groups.getChildAt(1).findViewById(R.id.addItemHeaderTextView)).getText().toString()); // the group's name over its options
        // The list: the item's header (its quantity steps by one, 1 at the least: 1, 2, 3, back to 2), the Size group, Small (the default), Large.
        for (int button : new int[]{R.id.minusButtonImageView, R.id.plusButtonImageView, R.id.plusButtonImageView, R.id.minusButtonImageView}) {
            groups.getChildAt(0).findViewById(button).performClick();
        }
        assertEquals("Large", ((android.widget.TextView) groups.getChildAt(3).findViewById(R.id.subCategoryNameTextView)).getText().toString());
        assertEquals("+$ 0.75  ", ((android.widget.TextView) groups.getChildAt(3).findViewById(R.id.subCategoryPriceTextView)).getText().toString());
        assertEquals(View.GONE, groups.getChildAt(2).findViewById(R.id.subCategoryPriceTextView).getVisibility()); // Small, at no extra cost: no price line
        assertEquals(false, groups.getChildAt(3).findViewById(R.id.plusButtonImageView).isShown()); // an option is picked by its box: no steppers on its row
        groups.getChildAt(2).findViewById(R.id.checkBox).performClick(); // Small, then Large: the group keeps the last pick only
        groups.getChildAt(3).findViewById(R.id.checkBox).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("[false, true]", java.util.Arrays.toString(item.dataLoaderHost.checkStates.get(0)));
        ((android.widget.EditText) groups.findViewById(R.id.specialInstructionEditText)).setText("Extra hot ");

        item.findViewById(R.id.addItemButtonTextView).performClick();
        Backend.idleUntil(() -> BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").size() == 1);
        JsonObject line = BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals(1001, line.get("productid").getAsInt());
        assertEquals(2, line.get("quantity").getAsInt());
        assertEquals(602, line.getAsJsonArray("choices").get(0).getAsJsonObject().get("choiceid").getAsInt());
        assertEquals(1, line.getAsJsonArray("choices").get(0).getAsJsonObject().get("quantity").getAsInt()); // one Large a Latte
        assertEquals("Extra hot", line.get("specialinstructions").getAsString()); // the special instructions typed, trimmed
        Backend.idleUntil(item::isFinishing);
        assertEquals(2, (int) OrderUtils.read(item)); // the basket count: the answered basket's quantities
        // The basket shows the line at the Large's price: (4.25 + 0.75) x 2.
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class, new Intent(item, BasketActivity.class).putExtra("message", "")).setup().get();
        Backend.idleUntil(() -> ((android.widget.TextView) basket.findViewById(R.id.basketTotalTextView)).getText().toString().equals("10.80"));
        // A second Latte, Small, its quantity left at 1: one more line, and the count is the basket's (2 + 1).
        MenuActivity second = openItem(0);
        tap(second, 2);
        second.findViewById(R.id.addItemButtonTextView).performClick();
        Backend.idleUntil(second::isFinishing);
        assertEquals(1, BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").get(1).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(3, (int) OrderUtils.read(second));
    }

    @Test
    public void aTapOnTheAlcoholAlertPutsItAway() {
        StoreMenu.start();
        MenuActivity item = openItem(0);
        View alert = item.findViewById(R.id.alocoholContentAlertTextView);
        alert.performClick();
        assertEquals(View.GONE, alert.getVisibility());
        assertEquals(null, shadowOf(item).getNextStartedActivity()); // the basket, empty, is not opened
    }

    @Test
    public void theItemScreensButtonsAndHeadersReadAsWords() {
        StoreMenu.start();
        MenuActivity item = openItem(0);
        // The written layouts named no text and the code sets none: the top bar's drawer button and Add and Buy now.
        for (int id : new int[]{R.id.base_drawer_button, R.id.addItemButtonTextView, R.id.buyNowButtonTextView}) {
            android.widget.TextView button = (android.widget.TextView) item.findViewById(id);
            assertEquals(true, button.isShown() && button.getText().length() > 0);
        }
        // The top bar takes room by the screen's height, its back icon by the screen's width: both there to tap.
        View bar = item.findViewById(R.id.slideMenuLayout), back = item.findViewById(R.id.slideMenuImageView);
        assertEquals(true, bar.isShown() && bar.getHeight() > 0 && back.getWidth() > 0);
        assertEquals("Add to basket", ((android.widget.TextView) item.findViewById(R.id.addItemButtonTextView)).getText().toString());
        assertEquals(false, item.findViewById(R.id.comboAddItemButtonTextView).isShown()); // shown only for a combo's item
        assertEquals(false, item.findViewById(R.id.mayWeSuggestFlowLayout).isShown()); // the suggestions' buttons: only for a suggested item
        // The list's header and footer name the quantity (the word the code speaks for it) and the special instructions.
        ExpandableListView list = (ExpandableListView) item.findViewById(R.id.itemQuantityRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertEquals("Quantity", ((android.widget.TextView) list.findViewById(R.id.quantityTitleTextView)).getText().toString());
        assertEquals("Special instructions", ((android.widget.TextView) list.findViewById(R.id.specialInstructionTitleTextView)).getText().toString());
        // The quantity's down and up show a picture each, unlike each other.
        assertNotEquals(Colours.of(((android.widget.ImageView) list.findViewById(R.id.minusButtonImageView)).getDrawable()),
                Colours.of(((android.widget.ImageView) list.findViewById(R.id.plusButtonImageView)).getDrawable()));
        for (int tap = 0; tap < 99; tap++) { // up from 1: the quantity stops at 99
            list.findViewById(R.id.plusButtonImageView).performClick();
        }
        assertEquals("99", ((android.widget.TextView) list.findViewById(R.id.quantityValueTextView)).getText().toString());
    }

    @Test
    public void aMandatoryGroupLeftUnpickedIsAskedForAndNothingIsSent() throws Exception {
        StoreMenu.start();
        CategoryActivity menu = StoreMenu.open();
        ListView rows = StoreMenu.rows(menu);
        rows.performItemClick(null, 0, 0);
        MenuActivity item;
        try (AutoCloseable held = Backend.hold("od/101/items/", new java.util.concurrent.CountDownLatch(1))) {
            item = Robolectric.buildActivity(MenuActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
            android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            loading.onBackPressed(); // the back key does not put it away
            assertEquals(true, loading.isShowing()); // the loading, while the options are asked for
        }
        Backend.idleUntil(() -> item.dataLoaderHost.getGroupCount() == 1);
        assertEquals(false, org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // and gone once they come
        // Drawn, as on a device: the Size group's rows, none checked (defaults are not pre-picked here).
        ExpandableListView groups = (ExpandableListView) item.findViewById(R.id.itemQuantityRecyclerView);
        groups.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 480, 1600);
        String basketId = StoreMenu.keepEmptyBasket();
        for (int button : new int[]{R.id.addItemButtonTextView, R.id.buyNowButtonTextView}) { // Add and Buy now alike
            org.robolectric.shadows.ShadowToast.reset();
            item.findViewById(button).performClick();
            assertEquals("Please select 1 Size", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        Backend.settle();
        assertEquals("[GET od/restaurants/101/menu, GET od/101/items/1001/modifiers]", BackendServer.log().toString());
        // The default size, not picked for the member, is picked by its first tap and sent.
        groups.getChildAt(2).findViewById(R.id.checkBox).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        item.findViewById(R.id.addItemButtonTextView).performClick();
        Backend.idleUntil(item::isFinishing);
        assertEquals("Small", BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").get(0).getAsJsonObject().get("options").getAsString());
    }

    /** The basket's one line tapped, as to edit it: the item screen's intent that the basket starts. */
    public static Intent editTheOneLine(BasketActivity basket) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) basket.findViewById(R.id.basketRecyclerView);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        Backend.idleUntil(() -> shadowOf(basket).peekNextStartedActivity() != null);
        return shadowOf(basket).getNextStartedActivity();
    }

    @Test
    public void theBasketsEditOpensTheItemScreenOnTheLinesProduct() {
        Backend.start(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        JsonObject basket = new JsonObject();
        basket.addProperty("vendorid", "101");
        JsonArray products = new JsonArray();
        JsonObject latte = new JsonObject();
        latte.addProperty("id", 1);
        latte.addProperty("productid", 1001);
        latte.addProperty("name", "Latte");
        latte.addProperty("quantity", 1);
        latte.addProperty("basecost", 4.25);
        products.add(latte);
        basket.add("products", products);
        String basketId = BackendServer.db().insert("od_baskets", basket).get("id").getAsString();
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("BasketID", basketId).putString("order_or_store_id", "101").commit();
        BasketActivity screen = Robolectric.buildActivity(BasketActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BasketActivity.class).putExtra("message", "")).setup().get();
        Intent edit = editTheOneLine(screen);
        MenuActivity item = Robolectric.buildActivity(MenuActivity.class, edit).setup().get();
        Backend.idleUntil(() -> item.dataLoaderHost.getGroupCount() == 1);
        assertEquals(2, item.dataLoaderHost.getChildrenCount(0));
        // The edit offers Update in place of Add; Update replaces the line rather than adding another.
        assertEquals(View.VISIBLE, item.findViewById(R.id.updateButtonTextView).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.addItemButtonTextView).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.buyNowButtonTextView).getVisibility());
        assertEquals("Update basket", ((android.widget.TextView) item.findViewById(R.id.updateButtonTextView)).getText().toString());
        ExpandableListView groups = (ExpandableListView) item.findViewById(R.id.itemQuantityRecyclerView);
        groups.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 480, 1600);
        groups.getChildAt(0).findViewById(R.id.plusButtonImageView).performClick();
        groups.getChildAt(3).findViewById(R.id.checkBox).performClick();
        item.findViewById(R.id.updateButtonTextView).performClick();
        Backend.idleUntil(item::isFinishing);
        assertEquals(true, BackendServer.log().contains("PUT od/baskets/" + basketId + "/products/1"));
        JsonArray lines = BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products");
        assertEquals(1, lines.size());
        assertEquals(2, lines.get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(602, lines.get(0).getAsJsonObject().getAsJsonArray("choices").get(0).getAsJsonObject().get("choiceid").getAsInt());
        // Back on the basket, the line and total are the changed ones: (4.25 + 0.75) x 2 and tax.
        shadowOf(screen).receiveResult(edit, shadowOf(item).getResultCode(), shadowOf(item).getResultIntent());
        Backend.idleUntil(() -> ((android.widget.TextView) screen.findViewById(R.id.basketTotalTextView)).getText().toString().equals("10.80"));
    }

    @Test
    public void aGroupPickedPastItsMaximumIsRefusedAndNothingIsSent() {
        StoreMenu.start();
        String basketId = StoreMenu.keepEmptyBasket();
        // The Cold Brew offers syrups, up to two (an optional group).
        JsonObject coffee = BackendServer.db().get("od_categories", "11");
        JsonObject group = new JsonObject();
        group.addProperty("id", 520);
        group.addProperty("description", "Syrups");
        group.addProperty("mandatory", false);
        group.addProperty("minselects", "0");
        group.addProperty("maxselects", "2");
        JsonArray syrups = new JsonArray();
        for (String name : new String[]{"Vanilla", "Caramel", "Hazelnut"}) {
            JsonObject syrup = com.google.gson.JsonParser.parseString("{\"cost\": 0.5, \"isdefault\": false, \"children\": false, \"adjustsparentprice\": true, \"adjustsparentcalories\": false, \"availability\": {\"now\": true, \"always\": true}}").getAsJsonObject();
            syrup.addProperty("id", 621 + syrups.size());
            syrup.addProperty("name", name);
            syrups.add(syrup);
        }
        group.add("options", syrups);
        coffee.getAsJsonArray("products").get(2).getAsJsonObject().add("optiongroups", new JsonArray());
        coffee.getAsJsonArray("products").get(2).getAsJsonObject().getAsJsonArray("optiongroups").add(group);
        BackendServer.db().update("od_categories", "11", coffee);
        MenuActivity item = openItem(2);
        for (int row = 2; row <= 4; row++) { // all three syrups
            tap(item, row);
        }
        item.findViewById(R.id.addItemButtonTextView).performClick();
        assertEquals("Please select between 0 and 2 options for Syrups", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("[GET od/restaurants/101/menu, GET od/101/items/1003/modifiers]", BackendServer.log().toString());
        tap(item, 4); // Hazelnut dropped: the two go in
        item.findViewById(R.id.addItemButtonTextView).performClick();
        Backend.idleUntil(item::isFinishing);
        assertEquals("Vanilla, Caramel", BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").get(0).getAsJsonObject().get("options").getAsString());
    }

    @Test
    public void backFromTheItemScreenWithAPickSendsNothingAndTheBasketStaysAsItWas() {
        StoreMenu.start();
        String basketId = StoreMenu.keepEmptyBasket();
        MenuActivity item = openItem(0);
        tap(item, 3); // Large, then back: the title bar's back shows a picture to tap
        android.widget.ImageView back = (android.widget.ImageView) item.findViewById(R.id.slideMenuImageView);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertNotEquals(0, Colours.of(back.getDrawable()));
        assertEquals(View.GONE, item.findViewById(R.id.slideMenuHomeImageView).getVisibility()); // and no home icon
        back.performClick();
        Backend.settle();
        assertEquals(true, item.isFinishing());
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(item).getResultCode());
        assertEquals("[GET od/restaurants/101/menu, GET od/101/items/1001/modifiers]", BackendServer.log().toString());
        assertEquals(0, BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").size());
    }

    @Test
    public void buyNowPutsTheItemInTheBasketAndOpensTheBasket() {
        StoreMenu.start();
        String basketId = StoreMenu.keepEmptyBasket();
        MenuActivity item = openItem(0);
        tap(item, 3); // Large
        item.findViewById(R.id.buyNowButtonTextView).performClick();
        Backend.idleUntil(item::isFinishing);
        assertEquals("Large", BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").get(0).getAsJsonObject().get("options").getAsString());
        assertEquals(BasketActivity.class.getName(), shadowOf(item).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSoldOutOptionLeavesTheOtherPickOfItsGroupStanding() {
        StoreMenu.start();
        String basketId = StoreMenu.keepEmptyBasket();
        JsonObject coffee = BackendServer.db().get("od_categories", "11"); // the Latte's Small sold out
        coffee.getAsJsonArray("products").get(0).getAsJsonObject().getAsJsonArray("optiongroups").get(0).getAsJsonObject().getAsJsonArray("options")
                .get(0).getAsJsonObject().add("availability", com.google.gson.JsonParser.parseString("{\"now\": false, \"always\": false}"));
        BackendServer.db().update("od_categories", "11", coffee);
        MenuActivity item = openItem(0);
        tap(item, 3); // Large, and the list drawn again (the sold-out Small's row bound again)
        ExpandableListView groups = (ExpandableListView) item.findViewById(R.id.itemQuantityRecyclerView);
        groups.requestLayout();
        groups.layout(0, 0, 480, 1600);
        assertEquals(View.GONE, groups.getChildAt(2).findViewById(R.id.checkBox).getVisibility());
        assertEquals("Out of stock", ((android.widget.TextView) groups.getChildAt(2).findViewById(R.id.outOfStockTextView)).getText().toString()); // the code only shows it
        assertEquals(View.VISIBLE, groups.getChildAt(2).findViewById(R.id.outOfStockTextView).getVisibility()); // in the box's place
        // Large's box, picked, shows on its background, as would an unpicked box's outline (the theme's control colour).
        android.widget.CheckBox large = groups.getChildAt(3).findViewById(R.id.checkBox);
        android.util.TypedValue control = new android.util.TypedValue();
        item.getTheme().resolveAttribute(android.R.attr.colorControlNormal, control, true);
        assertEquals(true, large.isChecked());
        assertEquals(true, Colours.contrast(item.getColorStateList(control.resourceId).getDefaultColor(), Colours.of(large.getBackground())) >= 3);
        item.findViewById(R.id.addItemButtonTextView).performClick();
        Backend.idleUntil(item::isFinishing);
        assertEquals("Large", BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").get(0).getAsJsonObject().get("options").getAsString());
    }

    /** With a screen reader on, an option's row is one target, read as the option: its double tap picks it. */
    @Test
    public void withAScreenReaderOnAnOptionsRowIsReadAsTheOptionAndItsDoubleTapPicksIt() {
        android.view.accessibility.AccessibilityManager reader = (android.view.accessibility.AccessibilityManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
        shadowOf(reader).setEnabled(true);
        shadowOf(reader).setTouchExplorationEnabled(true);
        StoreMenu.start();
        MenuActivity item = openItem(0);
        ExpandableListView groups = (ExpandableListView) item.findViewById(R.id.itemQuantityRecyclerView);
        groups.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 480, 1600);
        View row = groups.getChildAt(3).findViewById(R.id.clexpandablechild); // Large: the view the code describes and makes the row's target
        String unselected = item.getString(R.string.ada_comboitem_sideselection_checkbox_unselected_text);
        assertEquals(true, row.getContentDescription().toString().startsWith("Large ") && row.getContentDescription().toString().endsWith(unselected));
        // It spans the row's box and name, so the reader can land on it (not an empty strip).
        View box = groups.getChildAt(3).findViewById(R.id.checkBox);
        assertEquals(true, box.getHeight() > 0 && row.getHeight() >= box.getHeight());
        row.performAccessibilityAction(android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK, null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("[false, true]", java.util.Arrays.toString(item.dataLoaderHost.checkStates.get(0)));
    }

    @Test
    public void addTappedAgainAfterTheBackEndWasUnreachablePutsTheItemInTheBasket() {
        StoreMenu.start();
        String basketId = StoreMenu.keepEmptyBasket();
        MenuActivity item = openItem(0);
        tap(item, 3); // Large
        Backend.settle(); // the screen's loads answered: the refusal below is the add's
        BackendServer.stop();
        item.findViewById(R.id.addItemButtonTextView).performClick();
        Backend.idleUntil(() -> "Connection refused".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertEquals(false, org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // the add's loading is gone
        BackendServer.start();
        item.findViewById(R.id.addItemButtonTextView).performClick(); // the add's flag (addedtobasket) was cleared by the refusal
        Backend.idleUntil(item::isFinishing);
        assertEquals("Large", BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").get(0).getAsJsonObject().get("options").getAsString());
    }

    /** Opens the menu's item at that row (0 the Latte) on its item screen, its option groups read. */
    private static MenuActivity openItem(int row) {
        CategoryActivity menu = StoreMenu.open();
        StoreMenu.rows(menu).performItemClick(null, row, row);
        MenuActivity item = Robolectric.buildActivity(MenuActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> item.dataLoaderHost.getGroupCount() == 1);
        return item;
    }

    /** Taps the check box of the item screen's list row at that position (0 the header, 1 the first group). */
    public static void tap(MenuActivity item, int row) {
        ExpandableListView groups = (ExpandableListView) item.findViewById(R.id.itemQuantityRecyclerView);
        groups.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 480, 1600);
        groups.getChildAt(row).findViewById(R.id.checkBox).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** A line put in the basket from the store's menu, tapped there: the item screen opens on it (the menu asked by the store's id). */
    @Test
    public void aBasketLineTappedOpensTheItemScreenOnItsProduct() {
        StoreMenu.start();
        StoreMenu.keepEmptyBasket();
        MenuActivity item = openItem(0);
        tap(item, 3); // Large
        item.findViewById(R.id.buyNowButtonTextView).performClick();
        Backend.idleUntil(item::isFinishing);
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class, shadowOf(item).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) basket.findViewById(R.id.basketRecyclerView);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        Backend.idleUntil(() -> shadowOf(basket).peekNextStartedActivity() != null || basket.messageView.getVisibility() == View.VISIBLE);
        assertEquals("GET od/restaurants/101/menu", BackendServer.log().get(BackendServer.log().size() - 1));
        Intent edit = shadowOf(basket).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1L, edit.getLongExtra("product_basket_id", 0));
        MenuActivity edited = Robolectric.buildActivity(MenuActivity.class, edit).setup().get();
        assertEquals("Latte", ((android.widget.TextView) edited.findViewById(R.id.slideMenuTitleTextView)).getText().toString()); // the line's item in the title
    }
}
