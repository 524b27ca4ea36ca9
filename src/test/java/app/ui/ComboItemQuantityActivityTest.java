package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.Backend;
import server.BackendServer;

/** The store's menu opens a combo; each slot's pick comes from the slot screen, and Buy Now puts the combo in the basket. */
@RunWith(RobolectricTestRunner.class)
public class ComboItemQuantityActivityTest {
    /** The combo screen of a brand with open dining on (this brand has it off): only there does the combo's Add send. */
    public static class OpenDiningCombo extends ComboItemQuantityActivity {
        private Resources openDining;

        @Override
        public Resources getResources() {
            if (openDining == null) {
                Resources brand = super.getResources();
                openDining = new Resources(brand.getAssets(), brand.getDisplayMetrics(), brand.getConfiguration()) {
                    @Override
                    public boolean getBoolean(int id) {
                        return id == R.bool.is_open_dining_enabled || super.getBoolean(id);
                    }
                };
            }
            return openDining;
        }
    }

    /** The store's menu opens the combo (open dining), each slot gets its pick from the slot screen; the combo screen then. */
    private static ComboItemQuantityActivity pickedCombo(String[] picks) {
        org.robolectric.android.controller.ActivityController<OpenDiningCombo> screen = openedCombo(2);
        ComboItemQuantityActivity combo = screen.get();
        ExpandableListView slots = (ExpandableListView) combo.findViewById(R.id.itemQuantityRecyclerView);
        Runnable lay = () -> { slots.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); slots.layout(0, 0, 480, 4000); };
        lay.run(); // the slot rows on screen
        // Buy Now and Add show only once every slot has its pick.
        assertEquals(View.GONE + " " + View.GONE, combo.findViewById(R.id.buyNowButtonTextView).getVisibility() + " " + combo.findViewById(R.id.addItemButtonTextView).getVisibility());
        for (int slot = 0; slot < 2; slot++) {
            View row = slots.getExpandableListAdapter().getGroupView(slot, false, null, slots);
            row.findViewById(R.id.contentLayout).performClick();
            MenuItemsActivity slotScreen = Robolectric.buildActivity(MenuItemsActivity.class,
                    shadowOf(combo).getNextStartedActivity()).setup().get();
            ItemRecyclerView options = (ItemRecyclerView) slotScreen.findViewById(R.id.itemsRecyclerView);
            options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            options.layout(0, 0, 480, 1600);
            assertEquals(slot == 0 ? "Drink" : "Bake", ((android.widget.TextView) slotScreen.findViewById(R.id.slideMenuTitleTextView)).getText().toString()); // the slot heads its screen
            options.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 1600, android.graphics.Bitmap.Config.ARGB_8888)));
            android.graphics.drawable.Drawable divider = org.robolectric.util.ReflectionHelpers.getField(options.getItemDecorationAt(0), "dividerDrawable");
            assertEquals(options.getChildAt(1).getBottom(), divider.getBounds().top); // the rows' divider drawn under each
            org.junit.Assert.assertNotNull(((android.widget.ImageView) options.getChildAt(1).findViewById(R.id.rightArrowIcon)).getDrawable()); // the option's arrow shows
            org.junit.Assert.assertTrue(options.getChildAt(0).findViewById(R.id.rightArrowIcon).isShown()); // and an option with no upcharge keeps its arrow
            assertEquals(View.GONE, options.getChildAt(0).findViewById(R.id.upChargeLayout).getVisibility()); // shows no upcharge, nor a price (no base price)
            assertEquals(slot == 0 ? "0 (0.50)" : "8", options.getChildAt(1).findViewById(R.id.upChargeLayout).getVisibility() + (slot == 0 // the Mocha's upcharge shows
                    ? " " + ((android.widget.TextView) options.getChildAt(1).findViewById(R.id.upChargeTextView)).getText() : ""));
            assertEquals("", ((android.widget.TextView) options.getChildAt(0).findViewById(R.id.itemPriceTextView)).getText().toString());
            assertEquals(picks[slot], ((android.widget.TextView) options.getChildAt(1).findViewById(R.id.itemNameTextView)).getText().toString()); // its row names it
            options.getChildAt(1).findViewById(R.id.contentLayout).performClick(); // the slot's second option
            assertEquals(picks[slot], ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitleTextView)).getText().toString()); // the sheet names it
            android.widget.TextView add = ShadowDialog.getLatestDialog().findViewById(R.id.alertAddItemTextView);
            assertEquals("Add item", add.getText().toString()); // the sheet's button reads as a word
            add.performClick();
            assertEquals(true, slotScreen.isFinishing());
        }
        screen.pause().resume();
        assertEquals("true true false false", combo.findViewById(R.id.buyNowButtonTextView).isShown() + " " + combo.findViewById(R.id.addItemButtonTextView).isShown()
                + " " + combo.findViewById(R.id.orderNowButton).isShown() + " " + combo.findViewById(R.id.updateButtonTextView).isShown()); // nor the suggestions' or an edit's buttons
        lay.run();
        for (int slot = 0; slot < 2; slot++) { // each slot's row on screen names its own pick
            assertEquals(picks[slot], ((android.widget.TextView) slots.getChildAt(slots.getHeaderViewsCount() + slot)
                    .findViewById(R.id.comboOptionsTextView)).getText().toString());
        }
        return combo;
    }

    /** The store's menu opens the combo (open dining); the combo screen once its slot rows are listed. */
    private static org.robolectric.android.controller.ActivityController<OpenDiningCombo> openedCombo(int rows) {
        CategoryActivity menu = StoreMenu.open();
        ListView items = StoreMenu.rows(menu);
        assertEquals("Combos: Morning Combo  $6.50", items.getAdapter().getItem(5));
        items.performItemClick(null, 5, 0);

        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(ComboItemQuantityActivity.class.getName(), opened.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<OpenDiningCombo> screen =
                Robolectric.buildActivity(OpenDiningCombo.class, opened.setClass(menu, OpenDiningCombo.class)).setup();
        ExpandableListView slots = (ExpandableListView) screen.get().findViewById(R.id.itemQuantityRecyclerView);
        Backend.idleUntil(() -> slots.getExpandableListAdapter() != null && slots.getExpandableListAdapter().getGroupCount() == rows);
        View header = slots.getAdapter().getView(0, null, slots); // the combo's own row heads the list: its description and its price
        assertEquals("Morning Combo: A coffee and a bake $6.50 0", ((android.widget.TextView) screen.get().findViewById(R.id.slideMenuTitleTextView)).getText() + ": " // headed by its name
                + ((android.widget.TextView) header.findViewById(R.id.descriptionTextView)).getText() + " "
                + ((android.widget.TextView) header.findViewById(R.id.itemPriceTextView)).getText() + " " + header.findViewById(R.id.itemPriceTextView).getVisibility());
        return screen;
    }

    /** A slot of three picks after a slot of one is three rows after that one's: its name heads the first, the divider follows the last (a slot of one has both), and each opens the slot's options. */
    @Test
    public void aSlotOfThreePicksIsHeadedOnceAndClosedByOneDivider() {
        StoreMenu.start();
        JsonObject combos = BackendServer.db().get("od_categories", "13"), fields = new JsonObject();
        for (com.google.gson.JsonElement product : combos.getAsJsonArray("products")) {
            if (product.getAsJsonObject().has("item_slots")) {
                product.getAsJsonObject().getAsJsonArray("item_slots").get(1).getAsJsonObject().addProperty("qty", 3); // three bakes
            }
        }
        fields.add("products", combos.getAsJsonArray("products"));
        BackendServer.db().update("od_categories", "13", fields);
        ComboItemQuantityActivity combo = openedCombo(4).get();
        ExpandableListView slots = (ExpandableListView) combo.findViewById(R.id.itemQuantityRecyclerView);
        int[] header = new int[4], divider = new int[4];
        StringBuilder opened = new StringBuilder();
        View first = slots.getExpandableListAdapter().getGroupView(0, false, null, slots); // an unpicked slot's row: "1 x Drink", "Pick a drink", and it takes taps
        assertEquals("1 x Drink Pick a drink 0 true", ((android.widget.TextView) first.findViewById(R.id.addItemHeaderTextView)).getText() + " " + ((android.widget.TextView) first.findViewById(R.id.addItemBelowHeaderTextView)).getText()
                + " " + first.findViewById(R.id.addItemBelowHeaderTextView).getVisibility() + " " + first.findViewById(R.id.contentLayout).isEnabled());
        for (int row = 0; row < 4; row++) {
            View view = slots.getExpandableListAdapter().getGroupView(row, false, null, slots);
            header[row] = view.findViewById(R.id.addItemHeaderTextView).getVisibility();
            divider[row] = view.findViewById(R.id.itemDividerView).getVisibility();
            view.findViewById(R.id.contentLayout).performClick(); // the row's slot screen, its intent sent as a device sends it (parcelled)
            android.os.Parcel sent = android.os.Parcel.obtain();
            shadowOf(combo).getNextStartedActivity().writeToParcel(sent, 0);
            sent.setDataPosition(0);
            MenuItemsActivity slotScreen = Robolectric.buildActivity(MenuItemsActivity.class, Intent.CREATOR.createFromParcel(sent)).setup().get();
            opened.append(((android.widget.TextView) slotScreen.findViewById(R.id.slideMenuTitleTextView)).getText()).append(' ')
                    .append(((ItemRecyclerView) slotScreen.findViewById(R.id.itemsRecyclerView)).getAdapter().getItemCount()).append(';');
        }
        assertEquals("[0, 0, 8, 8] [0, 8, 8, 0] Drink 2;Bake 2;Bake 2;Bake 2;", java.util.Arrays.toString(header) + " " + java.util.Arrays.toString(divider) + " " + opened);
        Backend.settle();
    }

    @Test
    public void aComboWithEverySlotPickedGoesToTheBasket() throws Exception {
        StoreMenu.start();
        String basketId = StoreMenu.keepEmptyBasket();
        String[] picks = {"Mocha", "Blueberry Muffin"};
        ComboItemQuantityActivity combo = pickedCombo(picks);
        View row = ((ExpandableListView) combo.findViewById(R.id.itemQuantityRecyclerView)).getChildAt(1); // a picked slot's row: its pick and done icon, not "Pick a drink"
        assertEquals("false true " + R.drawable.combo_side_selected_icon, row.findViewById(R.id.addItemBelowHeaderTextView).isShown() + " " + row.findViewById(R.id.comboOptionsTextView).isShown()
                + " " + shadowOf(((android.widget.ImageView) row.findViewById(R.id.odModifierUpArrow)).getDrawable()).getCreatedFromResId());
        // The combo's quantity down and up show a picture each, unlike each other.
        assertNotEquals(Colours.of(((android.widget.ImageView) combo.findViewById(R.id.minusButtonImageView)).getDrawable()),
                Colours.of(((android.widget.ImageView) combo.findViewById(R.id.plusButtonImageView)).getDrawable()));
        java.util.List<String> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        try (AutoCloseable seen = Backend.answerFirst((req, db) -> { if (req.body != null && req.body.contains("combo_id")) sent.add(req.json().get("items").toString()); return null; })) {
            combo.findViewById(R.id.buyNowButtonTextView).performClick();
            Backend.idleUntil(() -> shadowOf(combo).peekNextStartedActivity() != null);
        }
        assertEquals("[[\"size=&id=Mocha&combo_id=1021&slot_index=0&notes=\",\"size=&id=Blueberry Muffin&combo_id=1021&slot_index=1&notes=\"]]", sent.toString()); // a slot's line: no size picked is sent empty
        assertEquals(BasketActivity.class.getName(), shadowOf(combo).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, combo.isFinishing()); // Back from the basket does not come back to the combo
        JsonObject line = BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals(1021, line.get("productid").getAsInt());
        assertEquals(String.join(", ", picks), line.get("options").getAsString());
        assertEquals(7.0, line.get("basecost").getAsDouble(), 0.001); // 6.50 and the Mocha's upcharge
        assertEquals(View.GONE, openedCombo(2).get().findViewById(R.id.buyNowButtonTextView).getVisibility()); // opened again, the combo has no picks
    }

    /** Open dining's Add (the screen chooses open dining itself): the combo goes in the basket, the basket goes in as the member's order, and the menu comes back with its Review Basket button. */
    @Test
    public void anOpenDiningCombosAddSendsTheBasketAndReturnsToTheMenu() throws Exception {
        StoreMenu.start();
        // The signed-in member: the session's token and the email the ordering grant is asked with.
        ((BackendSession) AppUtils.setHideOnContentScrollEnabled).load(new org.json.JSONObject().put("access_token", "acc-pat-0001"));
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("emailaddress", "pat@example.com").commit();
        String basketId = StoreMenu.keepEmptyBasket();
        ComboItemQuantityActivity combo = pickedCombo(new String[] {"Mocha", "Blueberry Muffin"});
        combo.findViewById(R.id.addItemButtonTextView).performClick();
        Backend.idleUntil(() -> shadowOf(combo).peekNextStartedActivity() != null);
        Intent menu = shadowOf(combo).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals(true, menu.getBooleanExtra("IsEnableReviewBasketButton", false));
        assertEquals("true 1", combo.isFinishing() + " " + OrderUtils.read(combo)); // the combo screen closes; the basket counts the combo
        JsonObject order = BackendServer.db().find("od_orders", "basket_id", basketId);
        assertEquals(1021, order.getAsJsonArray("products").get(0).getAsJsonObject().get("productid").getAsInt());
    }

    /** The combo's Add with no connection is told; back online, a basket at another restaurant (whose menu has not the picks) refuses it: told, and the combo stays. */
    @Test
    public void aCombosAddOfflineOrRefusedIsToldAndTheComboStays() {
        StoreMenu.start();
        JsonObject elsewhere = new JsonObject();
        elsewhere.addProperty("vendorid", "102");
        BackendServer.db().update("od_baskets", StoreMenu.keepEmptyBasket(), elsewhere);
        ComboItemQuantityActivity combo = pickedCombo(new String[] {"Mocha", "Blueberry Muffin"});
        View add = combo.findViewById(R.id.addItemButtonTextView);
        com.jalvivio.client.android.app.orderahead.activity.RewardsActivityTest.offline(RuntimeEnvironment.getApplication(), add::performClick);
        assertEquals(combo.getString(R.string.no_internet_text), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        add.performClick();
        Backend.idleUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("This item is not on the restaurant's menu"));
        assertEquals("false null", combo.isFinishing() + " " + shadowOf(combo).getNextStartedActivity());
    }

    /** The menu's combo opened by a member whose session holds this token and whose e-mail address is kept. */
    private static ComboItemQuantityActivity openComboSignedInAs(String token, String email) throws Exception {
        StoreMenu.start();
        ((BackendSession) AppUtils.setHideOnContentScrollEnabled).load(new org.json.JSONObject().put("access_token", token));
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("emailaddress", email).commit();
        CategoryActivity menu = StoreMenu.open();
        StoreMenu.rows(menu).performItemClick(null, 5, 0);
        return Robolectric.buildActivity(ComboItemQuantityActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /** A member the ordering back end does not know opens a combo: the grant, then the token refresh are refused, and the screen shows the refusal with no slots. */
    @Test
    public void anUnknownMembersRefusedRefreshIsShownAndNoSlotsLoad() throws Exception {
        ComboItemQuantityActivity combo = openComboSignedInAs("acc-kim-0003", "kim@example.com");
        Backend.idleUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        Backend.settle();
        ExpandableListView slots = (ExpandableListView) combo.findViewById(R.id.itemQuantityRecyclerView);
        assertEquals(null, slots.getExpandableListAdapter());
        try (AutoCloseable refused = Backend.answerFirst((req, db) -> req.path.contains("/items/") ? new BackendServer.Reply(502, "text/plain", "") : null)) {
            combo = openComboSignedInAs("acc-pat-0001", "pat@example.com"); // a known member whose slots' menu is refused with no text
            Backend.idleUntil(() -> BackendServer.log().stream().anyMatch(call -> call.contains("/items/")));
            Backend.settle();
            assertEquals(combo.getString(R.string.error) + " null", org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " "
                    + ((ExpandableListView) combo.findViewById(R.id.itemQuantityRecyclerView)).getExpandableListAdapter()); // told, and no slots either
        }
    }

    /** A member whose session went stale opens a combo: the grant is refused, the token refresh gives the member's token, which the session keeps, and the slots load. */
    @Test
    public void aStaleSessionIsRefreshedAndTheSlotsThenLoad() throws Exception {
        ComboItemQuantityActivity combo = openComboSignedInAs("acc-pat-expired", "pat@example.com");
        ExpandableListView slots = (ExpandableListView) combo.findViewById(R.id.itemQuantityRecyclerView);
        Backend.idleUntil(() -> slots.getExpandableListAdapter() != null);
        assertEquals("acc-pat-0001", AppUtils.setHideOnContentScrollEnabled.getAccessToken());
    }

    /** A restaurant that takes notes: a slot's pick keeps its note, shown again when the pick is tapped again and kept by its Add, and Buy Now sends it. */
    @Test
    public void aSlotsPickTappedAgainShowsItsNoteAndKeepsIt() throws Exception {
        StoreMenu.start();
        OrderUtils.RatingCompat("{\"id\":\"101\",\"name\":\"Main St\",\"allow_notes\":true}"); // the restaurant, as the store screen keeps it
        try {
            org.robolectric.android.controller.ActivityController<OpenDiningCombo> screen = openedCombo(2);
            ExpandableListView slots = (ExpandableListView) screen.get().findViewById(R.id.itemQuantityRecyclerView);
            String[] shown = new String[3];
            for (int tap = 0; tap < 3; tap++) { // the first slot's second option, twice, then the second slot's
                slots.getExpandableListAdapter().getGroupView(tap / 2, false, null, slots).findViewById(R.id.contentLayout).performClick();
                MenuItemsActivity slotScreen = Robolectric.buildActivity(MenuItemsActivity.class, shadowOf(screen.get()).getNextStartedActivity()).setup().get();
                ItemRecyclerView options = (ItemRecyclerView) slotScreen.findViewById(R.id.itemsRecyclerView);
                options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
                options.layout(0, 0, 480, 1600);
                options.getChildAt(1).findViewById(R.id.contentLayout).performClick();
                ShadowDialog.getLatestDialog().onBackPressed(); // the sheet stays until its close icon or Add
                assertEquals(true, ShadowDialog.getLatestDialog().isShowing()); // its own sheet again, not the question that clears a slot
                android.widget.EditText note = ShadowDialog.getLatestDialog().findViewById(R.id.alertEditText);
                assertEquals("Special instructions (up to 255 characters)", note.getHint().toString());
                shown[tap] = note.getText().toString() + "|" + note.getSelectionStart(); // the cursor after the note kept
                if (tap == 0) {
                    SoftKeyboard.type(note, "extra hot & no foam");
                }
                ShadowDialog.getLatestDialog().findViewById(R.id.alertAddItemTextView).performClick();
                screen.pause().resume();
            }
            assertEquals("[|0, extra hot & no foam|19, |0] extra hot & no foam 2", java.util.Arrays.toString(shown) + " " + ComboItemQuantityActivity.selectedOptions.get(0).specialInstructions
                    + " " + ComboItemQuantityActivity.selectedOptions.size()); // the first slot's one pick (its first replaced), then the second slot's
            java.util.List<String> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
            try (AutoCloseable seen = Backend.answerFirst((req, db) -> { if (req.body != null && req.body.contains("combo_id")) sent.add(req.json().get("items").toString()); return null; })) {
                screen.get().findViewById(R.id.buyNowButtonTextView).performClick();
                Backend.idleUntil(() -> !sent.isEmpty());
            }
            assertEquals(true, sent.get(0).contains("slot_index=0&notes=extra+hot+%26+no+foam\"")); // the note sent encoded: its "&" not read as the line's next field
        } finally {
            OrderUtils.RatingCompat(null);
        }
    }

    /** A slot's pick changed to another option: the clear question's Yes takes that slot's first pick out, the other option's Add puts it in. */
    @Test
    public void aSlotsPickChangedToAnotherOptionReplacesTheFirstOnceAsked() {
        StoreMenu.start();
        OrderUtils.RatingCompat("{\"id\":\"101\",\"name\":\"Main St\",\"allow_notes\":false}"); // a restaurant that takes no notes
        try {
            org.robolectric.android.controller.ActivityController<OpenDiningCombo> screen = openedCombo(2);
            ExpandableListView slots = (ExpandableListView) screen.get().findViewById(R.id.itemQuantityRecyclerView);
            for (int[] tap : new int[][] {{1, 1}, {0, 1}, {0, 0}}) { // the second slot's Blueberry Muffin, the first slot's Mocha, then its Cold Brew
                int option = tap[1];
                slots.getExpandableListAdapter().getGroupView(tap[0], false, null, slots).findViewById(R.id.contentLayout).performClick();
                MenuItemsActivity slotScreen = Robolectric.buildActivity(MenuItemsActivity.class, shadowOf(screen.get()).getNextStartedActivity()).setup().get();
                ItemRecyclerView options = (ItemRecyclerView) slotScreen.findViewById(R.id.itemsRecyclerView);
                options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
                options.layout(0, 0, 480, 1600);
                assertEquals(tap[0] == 0 ? "Steeped for 18 hours" : "Plain, sesame or everything", // the slot's first option's row tells what it is
                        ((android.widget.TextView) options.getChildAt(0).findViewById(R.id.itemNameUseStepTextView)).getText().toString());
                options.getChildAt(option).findViewById(R.id.contentLayout).performClick();
                if (tap[0] == 0 && option == 0) {
                    ShadowLooper.idleMainLooper();
                    android.app.Dialog ask = ModelDialog.instance.getDialog();
                    assertEquals("Clear selection?", ((android.widget.TextView) ask.findViewById(R.id.head)).getText().toString());
                    assertEquals("YES NO false", ((android.widget.TextView) ask.findViewById(R.id.confirm_yes_btn)).getText() + " "
                            + ((android.widget.TextView) ask.findViewById(R.id.confirm_no_btn)).getText() + " " + ask.findViewById(R.id.okButton).isShown()); // the question's own answers, no OK
                    ask.onBackPressed();
                    assertEquals(true, ask.isShowing()); // back leaves the question up
                    ask.findViewById(R.id.confirm_no_btn).performClick(); // No first: the question closes, the pick stays
                    assertEquals(false, ask.isShowing());
                    options.getChildAt(option).findViewById(R.id.contentLayout).performClick();
                    ShadowLooper.idleMainLooper();
                    ModelDialog.instance.getDialog().findViewById(R.id.confirm_yes_btn).performClick();
                }
                assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.alertEditText).getVisibility()); // no note field
                if (tap[0] == 1) { // the sheet's close icon first: it closes, the slot screen stays, and the option opens it again
                    ShadowDialog.getLatestDialog().findViewById(R.id.alertCloseImageView).performClick();
                    assertEquals("false false", ShadowDialog.getLatestDialog().isShowing() + " " + slotScreen.isFinishing());
                    options.getChildAt(option).findViewById(R.id.contentLayout).performClick();
                }
                ShadowDialog.getLatestDialog().findViewById(R.id.alertAddItemTextView).performClick();
                screen.pause().resume();
            }
            StringBuilder picks = new StringBuilder();
            for (Order pick : ComboItemQuantityActivity.selectedSlots) {
                picks.append(pick.groupPosition).append(' ').append(pick.itemName).append(';');
            }
            assertEquals("1 Blueberry Muffin;0 Cold Brew;", picks.toString()); // the other slot's pick kept
            slots.getExpandableListAdapter().getGroupView(0, false, null, slots).findViewById(R.id.contentLayout).performClick();
            MenuItemsActivity slotScreen = Robolectric.buildActivity(MenuItemsActivity.class, shadowOf(screen.get()).getNextStartedActivity()).setup().get();
            slotScreen.findViewById(R.id.slideMenuHomeImageView).performClick(); // the home icon goes home
            assertEquals("app.ui.HomeActivity2", shadowOf(slotScreen).getNextStartedActivity().getComponent().getClassName());
        } finally {
            OrderUtils.RatingCompat(null);
        }
    }
}
