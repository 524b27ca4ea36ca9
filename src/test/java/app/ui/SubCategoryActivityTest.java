package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.Backend;

/** An option with options of its own (the Mocha's plant-based milk) opens the sub-category screen, whose pick goes back to the item screen. */
@RunWith(RobolectricTestRunner.class)
public class SubCategoryActivityTest {
    private static void layOut(ExpandableListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    private MenuActivity item;
    private Intent opened;

    private SubCategoryActivity openPlantMilk() {
        StoreMenu.start();
        return openPlantMilkOfTheMenu();
    }

    private SubCategoryActivity openPlantMilkOfTheMenu() {
        return openPlantMilkOfTheMenu(false);
    }

    private SubCategoryActivity openPlantMilkOfTheMenu(boolean twoWithANote) {
        CategoryActivity menu = StoreMenu.open();
        ListView rows = StoreMenu.rows(menu);
        rows.performItemClick(null, 1, 0);
        item = Robolectric.buildActivity(MenuActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ExpandableListView groups = (ExpandableListView) item.findViewById(R.id.itemQuantityRecyclerView);
        Backend.idleUntil(() -> item.dataLoaderHost.getGroupCount() > 0);
        layOut(groups);
        if (twoWithANote) { // two of the item, with a note, before the option opens its screen
            groups.getChildAt(0).findViewById(R.id.plusButtonImageView).performClick();
            ((android.widget.EditText) item.findViewById(R.id.specialInstructionEditText)).setText("extra hot");
            ((android.widget.EditText) item.findViewById(R.id.recipientNameEditText)).setText("Ann"); // and who it is for
            groups.getChildAt(2).findViewById(R.id.checkBox).performClick(); // and Whole picked first: Plant-based takes its place
        }
        // The list: the item's header, the Milk group, Whole, Plant-based.
        groups.getChildAt(3).findViewById(R.id.checkBox).performClick();
        ShadowLooper.idleMainLooper();
        opened = shadowOf(item).getNextStartedActivity();
        layOut(groups); // drawn again before the next screen covers it
        assertEquals(SubCategoryActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(SubCategoryActivity.class, opened).setup().get();
    }

    @Test
    public void aSubOptionPickedThereGoesBackWithItsGroup() {
        SubCategoryActivity sub = openPlantMilk();
        ExpandableListView options = (ExpandableListView) sub.findViewById(R.id.subCategoryRecyclerView);
        assertEquals("Plant milk", ((ModifierGroup) options.getExpandableListAdapter().getGroup(0)).name);
        assertEquals(false, ((android.widget.CheckBox) options.getChildAt(1).findViewById(R.id.checkBox)).isChecked()); // as first drawn, nothing picked
        layOut(options);
        assertEquals("Oat", ((android.widget.TextView) options.getChildAt(1).findViewById(R.id.subCategoryNameTextView)).getText().toString());
        assertEquals(View.GONE, options.getChildAt(1).findViewById(R.id.subCategoryPriceTextView).getVisibility()); // no extra cost: no price line
        options.performItemClick(options.getChildAt(0), 0, options.getItemIdAtPosition(0));
        assertTrue(options.isGroupExpanded(0)); // a tap on the group's heading leaves its options open
        // The list: the Plant milk group, Oat, Almond.
        options.getChildAt(1).findViewById(R.id.checkBox).performClick();
        assertEquals("Add item", ((android.widget.Button) sub.findViewById(R.id.addItemButton)).getText().toString());
        sub.findViewById(R.id.addItemButton).performClick();
        assertEquals(true, sub.isFinishing()); // back to the item screen
        assertEquals(1, shadowOf(sub).getResultCode());
        List<ModifierGroup> picked = (List<ModifierGroup>) shadowOf(sub).getResultIntent().getSerializableExtra("OptionsGroup");
        assertEquals("[true, false]", java.util.Arrays.asList(picked.get(0).items.get(0).selectedState, picked.get(0).items.get(1).selectedState).toString());
        // Back on the item screen, Add sends the option and its sub-option, each priced by the back end.
        String basketId = StoreMenu.keepEmptyBasket();
        shadowOf(item).receiveResult(opened, shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
        item.findViewById(R.id.addItemButtonTextView).performClick();
        Backend.idleUntil(item::isFinishing);
        com.google.gson.JsonObject line = server.BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals("Plant-based, Oat", line.get("options").getAsString());
    }

    /** Buy Now there (no test took it): the item goes in the basket with its quantity, note, option and sub-option, and the basket opens. */
    @Test
    public void buyNowThereSendsTheItemWithItsPicksAndOpensTheBasket() throws Exception {
        StoreMenu.start();
        SubCategoryActivity sub = openPlantMilkOfTheMenu(true);
        String basketId = StoreMenu.keepEmptyBasket();
        ExpandableListView options = (ExpandableListView) sub.findViewById(R.id.subCategoryRecyclerView);
        layOut(options);
        options.getChildAt(1).findViewById(R.id.checkBox).performClick(); // Oat
        StringBuilder sent = new StringBuilder();
        try (AutoCloseable watch = Backend.answerFirst((req, db) -> { sent.append(req.body); return null; })) {
            assertTrue(sub.findViewById(R.id.byNowButton).isShown()); // offered on the screen the item screen opens
            sub.findViewById(R.id.byNowButton).performClick();
            assertTrue(Backend.waitShowing()); // a wait while the basket is asked
            org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed();
            assertTrue(Backend.waitShowing()); // which a back press does not close
            Backend.idleUntil(sub::isFinishing);
        }
        assertTrue(sent.toString().contains("\"recipient\":\"Ann\"")); // the name typed on the item screen goes with it
        assertTrue(sent.toString().contains("\"choiceid\":\"621\",\"quantity\":\"1\"")); // and each pick with its quantity, one Oat
        assertEquals(false, org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // and closed
        com.google.gson.JsonObject line = server.BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals("1002 2 extra hot Plant-based, Oat", line.get("productid").getAsString() + " " + line.get("quantity") + " "
                + line.get("specialinstructions").getAsString() + " " + line.get("options").getAsString());
        Intent toBasket = shadowOf(sub).getNextStartedActivity();
        assertEquals(BasketActivity.class.getName(), toBasket.getComponent().getClassName());
        // The line edited from the basket: its Plant-based opens its screen for an update, with no Buy Now (it would add a second line).
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class, toBasket).setup().get();
        item = Robolectric.buildActivity(MenuActivity.class, MenuActivityTest.editTheOneLine(basket)).setup().get();
        Backend.idleUntil(() -> item.dataLoaderHost.getGroupCount() == 1);
        ExpandableListView groups = (ExpandableListView) item.findViewById(R.id.itemQuantityRecyclerView);
        layOut(groups);
        groups.getChildAt(3).findViewById(R.id.checkBox).performClick();
        SubCategoryActivity edit = Robolectric.buildActivity(SubCategoryActivity.class, shadowOf(item).getNextStartedActivity()).setup().get();
        layOut((ExpandableListView) edit.findViewById(R.id.subCategoryRecyclerView));
        assertEquals("Update basket false", ((android.widget.Button) edit.findViewById(R.id.addItemButton)).getText() + " " + edit.findViewById(R.id.byNowButton).isShown());
    }

    /** Buy Now while the back end cannot answer (no test had an add refused): the wait closes, the screen stays, and a second Buy Now sends the picks once. */
    @Test
    public void aBuyNowTheBackEndCouldNotTakeClosesItsWaitAndASecondSendsThePicksOnce() throws Exception {
        StoreMenu.start();
        SubCategoryActivity sub = openPlantMilkOfTheMenu();
        String basketId = StoreMenu.keepEmptyBasket();
        ExpandableListView options = (ExpandableListView) sub.findViewById(R.id.subCategoryRecyclerView);
        layOut(options);
        options.getChildAt(1).findViewById(R.id.checkBox).performClick(); // Oat
        try (AutoCloseable down = Backend.answerFirst((req, db) -> new server.BackendServer.Reply(503, "text/plain", ""))) {
            sub.findViewById(R.id.byNowButton).performClick();
            Backend.idleUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        }
        assertEquals(false, sub.isFinishing());
        sub.findViewById(R.id.byNowButton).performClick();
        Backend.idleUntil(sub::isFinishing);
        assertEquals("Plant-based, Oat", server.BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").get(0).getAsJsonObject().get("options").getAsString());
    }

    /** Buy Now there while another required group of the item (a size) is unpicked sends nothing: it checks the whole item. */
    @Test
    public void aBuyNowWithTheItemsSizeUnpickedSendsNothing() {
        StoreMenu.start();
        com.google.gson.JsonObject coffee = server.BackendServer.db().get("od_categories", "11");
        coffee.getAsJsonArray("products").get(1).getAsJsonObject().getAsJsonArray("optiongroups").add(com.google.gson.JsonParser.parseString("{\"id\": 512, \"description\": \"Size\", \"mandatory\": true, \"minselects\": \"1\", \"maxselects\": \"1\", \"options\": "
                + "[{\"id\": 621, \"name\": \"Small\", \"cost\": 0, \"isdefault\": false, \"children\": false, \"adjustsparentprice\": true, \"adjustsparentcalories\": false, \"availability\": {\"now\": true, \"always\": true}}]}"));
        server.BackendServer.db().update("od_categories", "11", coffee);
        SubCategoryActivity sub = openPlantMilkOfTheMenu();
        String basketId = StoreMenu.keepEmptyBasket();
        ExpandableListView options = (ExpandableListView) sub.findViewById(R.id.subCategoryRecyclerView);
        layOut(options);
        options.getChildAt(1).findViewById(R.id.checkBox).performClick(); // Oat
        sub.findViewById(R.id.byNowButton).performClick();
        Backend.settle();
        assertEquals(0, server.BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").size());
        assertEquals(false, sub.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aOneChoiceGroupKeepsOnePick() {
        SubCategoryActivity sub = openPlantMilk();
        ExpandableListView options = (ExpandableListView) sub.findViewById(R.id.subCategoryRecyclerView);
        layOut(options);
        options.getChildAt(1).findViewById(R.id.checkBox).performClick();
        layOut(options);
        options.getChildAt(2).findViewById(R.id.checkBox).performClick(); // Almond moves the pick
        layOut(options);
        assertEquals(false, ((android.widget.CheckBox) options.getChildAt(1).findViewById(R.id.checkBox)).isChecked());
        assertEquals(true, ((android.widget.CheckBox) options.getChildAt(2).findViewById(R.id.checkBox)).isChecked());
        Words.assertShown((android.widget.TextView) sub.findViewById(R.id.addItemButton)); // in the row the code sizes from the screen (38 px here)
        sub.findViewById(R.id.addItemButton).performClick();
        List<ModifierGroup> picked = (List<ModifierGroup>) shadowOf(sub).getResultIntent().getSerializableExtra("OptionsGroup");
        assertEquals("[false, true]", java.util.Arrays.asList(picked.get(0).items.get(0).selectedState, picked.get(0).items.get(1).selectedState).toString());
    }

    @Test
    public void aGroupWithNoMaximumKeepsEveryPickAndSendsThemBack() {
        changePlantMilk(-1, group -> {
            group.addProperty("mandatory", false);
            group.addProperty("maxselects", "0"); // a maximum of 0 is no limit
        });
        SubCategoryActivity sub = openPlantMilkOfTheMenu();
        ExpandableListView options = (ExpandableListView) sub.findViewById(R.id.subCategoryRecyclerView);
        layOut(options);
        options.getChildAt(1).findViewById(R.id.checkBox).performClick();
        layOut(options);
        options.getChildAt(2).performClick(); // Almond by a tap on its row, off the box
        layOut(options);
        sub.findViewById(R.id.addItemButton).performClick();
        List<ModifierGroup> picked = (List<ModifierGroup>) shadowOf(sub).getResultIntent().getSerializableExtra("OptionsGroup");
        assertEquals("[true, true]", java.util.Arrays.asList(picked.get(0).items.get(0).selectedState, picked.get(0).items.get(1).selectedState).toString());
    }

    @Test
    public void aMandatoryGroupWithNothingPickedGoesNowhere() {
        SubCategoryActivity sub = openPlantMilk();
        layOut((ExpandableListView) sub.findViewById(R.id.subCategoryRecyclerView));
        sub.findViewById(R.id.addItemButton).performClick();
        assertEquals(false, sub.isFinishing());
        assertEquals(null, shadowOf(sub).getResultIntent());
        assertEquals("Please select minimum 1 options for Plant milk", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        sub.onBackPressed(); // Back then leaves the screen
        assertEquals(true, sub.isFinishing());
    }

    @Test
    public void anOptionOutOfStockSaysSoAfterItsNameAndLeavesTheGroupsPickStanding() {
        changePlantMilk(1, almond -> almond.add("availability", com.google.gson.JsonParser.parseString("{\"now\": false, \"always\": false}")));
        SubCategoryActivity sub = openPlantMilkOfTheMenu();
        ExpandableListView options = (ExpandableListView) sub.findViewById(R.id.subCategoryRecyclerView);
        layOut(options);
        assertEquals("Almond (out of stock)", ((android.widget.TextView) options.getChildAt(2).findViewById(R.id.subCategoryNameTextView)).getText().toString());
        assertEquals(View.GONE, options.getChildAt(2).findViewById(R.id.checkBox).getVisibility()); // no box to pick it by
        // Oat picked, and the list drawn again (Almond's row bound again): Oat stays the pick and goes back.
        options.getChildAt(1).findViewById(R.id.checkBox).performClick();
        for (int pass = 0; pass < 2; pass++) {
            options.requestLayout();
            layOut(options);
        }
        sub.findViewById(R.id.addItemButton).performClick();
        List<ModifierGroup> picked = (List<ModifierGroup>) shadowOf(sub).getResultIntent().getSerializableExtra("OptionsGroup");
        assertEquals("true", picked.get(0).items.get(0).selectedState);
    }

    @Test
    public void anOptionWithOptionsOfItsOwnOpensThemOnAScreenOfTheirOwnWhosePickGoesToTheBasket() {
        changePlantMilk(1, almond -> {
            almond.addProperty("children", true);
            almond.add("modifiers", com.google.gson.JsonParser.parseString("[{\"id\": 531, \"description\": \"Foam\", \"mandatory\": false, \"minselects\": \"0\", \"maxselects\": \"1\", \"options\": "
                    + "[{\"id\": 631, \"name\": \"Extra foam\", \"cost\": 0, \"isdefault\": false, \"children\": false, \"adjustsparentprice\": true, \"adjustsparentcalories\": false, \"availability\": {\"now\": true, \"always\": true}}]}]"));
        });
        SubCategoryActivity sub = openPlantMilkOfTheMenu();
        ExpandableListView options = (ExpandableListView) sub.findViewById(R.id.subCategoryRecyclerView);
        layOut(options);
        options.getChildAt(2).findViewById(R.id.checkBox).performClick(); // Almond, the second option, whose options open on a screen of their own
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(sub).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), next.getComponent().getClassName());
        SubCategoryActivity foam = Robolectric.buildActivity(SubCategoryActivity.class, next).setup().get();
        assertEquals("Almond", ((android.widget.TextView) foam.findViewById(R.id.slideMenuTitleTextView)).getText().toString());
        ExpandableListView foamOptions = (ExpandableListView) foam.findViewById(R.id.subCategoryRecyclerView);
        assertEquals("Foam", ((ModifierGroup) foamOptions.getExpandableListAdapter().getGroup(0)).name);
        // Extra foam picked there goes back through the plant milk screen to the item screen, and Add marks Almond and sends all three.
        layOut(foamOptions);
        assertEquals(View.VISIBLE, foam.findViewById(R.id.byNowButton).getVisibility()); // Buy Now there as well, once its rows are drawn
        foamOptions.getChildAt(1).findViewById(R.id.checkBox).performClick();
        foam.findViewById(R.id.addItemButton).performClick();
        shadowOf(sub).receiveResult(next, shadowOf(foam).getResultCode(), shadowOf(foam).getResultIntent());
        sub.findViewById(R.id.addItemButton).performClick();
        String basketId = StoreMenu.keepEmptyBasket();
        shadowOf(item).receiveResult(opened, shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
        item.findViewById(R.id.addItemButtonTextView).performClick();
        Backend.idleUntil(item::isFinishing);
        assertEquals("Plant-based, Almond, Extra foam", server.BackendServer.db().get("od_baskets", basketId).getAsJsonArray("products").get(0).getAsJsonObject().get("options").getAsString());
    }

    @Test
    public void aLongNameStopsShortOfTheHomeIcon() {
        SubCategoryActivity sub = openPlantMilk();
        EllipsisTextView title = (EllipsisTextView) sub.findViewById(R.id.slideMenuTitleTextView);
        title.setText("Plant-based milk, oat or almond"); // a name over twenty characters, as a long option's
        ShadowLooper.idleMainLooper(); // laid out: the title is kept left of the header's action icons
        android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) title.getLayoutParams();
        View home = sub.findViewById(R.id.slideMenuHomeImageView);
        assertEquals(home.getParent(), sub.findViewById(params.getRule(android.widget.RelativeLayout.LEFT_OF)));
    }

    /** Changes the stand-in's menu's plant milk option at the index (0 oat, 1 almond), or the group itself (-1), before the screens read it. */
    private static void changePlantMilk(int index, java.util.function.Consumer<com.google.gson.JsonObject> change) {
        StoreMenu.start();
        com.google.gson.JsonObject coffee = server.BackendServer.db().get("od_categories", "11");
        com.google.gson.JsonObject group = coffee.getAsJsonArray("products").get(1).getAsJsonObject().getAsJsonArray("optiongroups").get(0).getAsJsonObject()
                .getAsJsonArray("options").get(1).getAsJsonObject().getAsJsonArray("modifiers").get(0).getAsJsonObject();
        change.accept(index < 0 ? group : group.getAsJsonArray("options").get(index).getAsJsonObject());
        server.BackendServer.db().update("od_categories", "11", coffee);
    }

    /** The screen a sub-option opens is headed by that option's name. */
    @Test
    public void theScreenIsHeadedByTheOptionThatOpenedIt() {
        SubCategoryActivity sub = openPlantMilk();
        assertEquals("Plant-based", ((android.widget.TextView) sub.findViewById(R.id.slideMenuTitleTextView)).getText().toString());
        sub.findViewById(R.id.slideMenuHomeImageView).performClick(); // its home icon goes home
        assertEquals("app.ui.HomeActivity2", shadowOf(sub).getNextStartedActivity().getComponent().getClassName());
    }
}
