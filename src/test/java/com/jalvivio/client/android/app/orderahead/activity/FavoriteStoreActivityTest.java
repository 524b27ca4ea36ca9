package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppUtils;
import app.ui.BackendSession;
import app.ui.BasketActivity;
import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FavoriteStoreActivityTest {
    private static View row(FavoriteStoreActivity screen, int index) {
        screen.favoritesList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.favoritesList.layout(0, 0, 480, 800);
        return screen.favoritesList.getChildAt(index);
    }

    private static FavoriteStoreActivity open() {
        Backend.start(RuntimeEnvironment.getApplication());
        Backend.orderingGrant(RuntimeEnvironment.getApplication(), "pat@example.com"); // the seeded favourites are Pat's
        FavoriteStoreActivity screen = openFromTheHome();
        Backend.idleUntil(() -> screen.favoritesList.getAdapter().getItemCount() == 2);
        return screen;
    }

    private static FavoriteStoreActivity openFromTheHome() {
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        // Opened as the home grid's "favoriteorder" item opens it, by its class name.
        Intent start = new Intent().setClassName(RuntimeEnvironment.getApplication(), FavoriteStoreActivity.class.getName());
        return Robolectric.buildActivity(FavoriteStoreActivity.class, start).setup().get();
    }

    @Test
    public void aVisitorsFavouritesAreRefusedWithTheBackEndsMessage() throws Exception {
        Backend.start(RuntimeEnvironment.getApplication());
        FavoriteStoreActivity screen = openFromTheHome();
        Backend.idleUntil(() -> "Unauthorized".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, screen.favoritesList.getAdapter().getItemCount());
        // The list with no rows takes no height: it wraps its rows.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(0, screen.favoritesList.getHeight());
        try (AutoCloseable down = Backend.answerFirst((req, db) -> new BackendServer.Reply(503, "text/plain", ""))) { // refused with nothing said
            openFromTheHome();
            Backend.idleUntil(() -> "Something went wrong. Please try again.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        }
    }

    /** While the favourites load, the screen does not say it has none: it says so only once the answer has none. */
    @Test
    public void noFavouritesIsNotToldWhileTheFavouritesLoad() throws Exception {
        Backend.start(RuntimeEnvironment.getApplication());
        Backend.orderingGrant(RuntimeEnvironment.getApplication(), "pat@example.com");
        java.util.concurrent.CountDownLatch loaded = new java.util.concurrent.CountDownLatch(1);
        try (AutoCloseable held = Backend.hold("customer/favorites", loaded)) { // let go when closed, whatever the test comes to
            FavoriteStoreActivity screen = openFromTheHome();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertFalse(screen.noFavoritesText.isShown());
            assertTrue(ShadowDialog.getLatestDialog().isShowing()); // a wait is shown instead
            ShadowDialog.getLatestDialog().onBackPressed(); // the back key does not put it away
            assertTrue(Backend.waitShowing());
            loaded.countDown();
            Backend.idleUntil(() -> screen.favoritesList.getAdapter().getItemCount() == 2);
            assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)); // and put away with the list
        }
    }

    @Test
    public void anotherMembersFavouritesAreNeitherListedNorMadeIntoABasketNorDeleted() {
        FavoriteStoreActivity screen = open();
        assertEquals(View.GONE, screen.noFavoritesText.getVisibility());
        // Sam signs in on the device while Pat's favourites are on the screen.
        android.preference.PreferenceManager.getDefaultSharedPreferences(screen).edit().putString("saveODAccessToken", "acc-sam-0002").commit();
        row(screen, 1).findViewById(R.id.contentLayout).performClick();
        Backend.idleUntil(() -> "No such favourite".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        row(screen, 0).findViewById(R.id.favoriteDeleteImageView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.favoriteYesButton).performClick();
        Backend.idleUntil(() -> screen.favoritesList.getAdapter().getItemCount() == 0); // the list asked again: Sam's, none
        assertEquals(View.VISIBLE, screen.noFavoritesText.getVisibility()); // and says so
        assertEquals(2, BackendServer.db().all("customer_favorites").size());
    }

    @Test
    public void aTapOnAFavouriteMakesItsBasketAndOpensIt() {
        FavoriteStoreActivity screen = open();
        row(screen, 1).findViewById(R.id.contentLayout).performClick();
        Intent[] next = new Intent[1];
        Backend.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(BasketActivity.class.getName()));
        assertEquals("102", next[0].getStringExtra("storeId"));
        String basket = screen.getSharedPreferences(screen.getPackageName() + "_preferences", 0).getString("BasketID", "");
        // The basket's store is kept too: the menu asks for an item of the basket by it.
        assertEquals("102", screen.getSharedPreferences(screen.getPackageName() + "_preferences", 0).getString("StoreId", ""));
        assertEquals(3, BackendServer.db().get("od_baskets", basket).getAsJsonArray("products").get(0).getAsJsonObject().get("quantity").getAsInt());
    }

    @Test
    public void backFromAFavouritesBasketTheOtherFavouriteStillOpensItsOwn() {
        FavoriteStoreActivity screen = open();
        row(screen, 1).findViewById(R.id.contentLayout).performClick();
        Intent[] next = new Intent[1];
        Backend.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals("102", next[0].getStringExtra("storeId"));

        // Back from the basket, the screen is as it was left, no wait over it.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        row(screen, 0).findViewById(R.id.contentLayout).performClick();
        Backend.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals("101", next[0].getStringExtra("storeId"));
    }

    @Test
    public void aFavouriteTheBackEndNoLongerHoldsShowsItsMessage() throws Exception {
        FavoriteStoreActivity screen = open();
        BackendServer.db().remove("customer_favorites", "2"); // "Team lunch", removed elsewhere after the list was shown
        row(screen, 1).findViewById(R.id.contentLayout).performClick();
        Backend.idleUntil(() -> "No such favourite".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        try (AutoCloseable down = Backend.answerFirst((req, db) -> req.path.equals("customer/favorites/basket") ? new BackendServer.Reply(503, "text/plain", "") : null)) {
            row(screen, 0).findViewById(R.id.contentLayout).performClick(); // refused with nothing said
            Backend.idleUntil(() -> "Something went wrong. Please try again.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        }
        for (String said : new String[] {"{\"message\":\"No such restaurant\"}", ""}) { // the basket's restaurant refused, then with nothing said
            try (AutoCloseable down = Backend.answerFirst((req, db) -> req.path.startsWith("od/restaurants/") ? new BackendServer.Reply(404, "application/json", said) : null)) {
                ShadowToast.reset();
                row(screen, 0).findViewById(R.id.contentLayout).performClick();
                Backend.idleUntil(() -> (said.isEmpty() ? "Something went wrong. Please try again." : "No such restaurant").equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            }
        }
    }

    /** The basket's store found without an address: no basket opens, and the wait over the screen goes away. */
    @Test
    public void aStoreFoundWithoutAnAddressPutsTheWaitAway() throws Exception {
        FavoriteStoreActivity screen = open();
        try (AutoCloseable noAddress = Backend.answerFirst((req, db) -> req.path.startsWith("stores/") ? new BackendServer.Reply(200, "application/json", "{\"name\":\"Main Street\"}") : null)) {
            row(screen, 0).findViewById(R.id.contentLayout).performClick();
            Backend.idleUntil(() -> BackendServer.log().stream().anyMatch(r -> r.startsWith("GET stores/")));
            Backend.settle();
        }
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void aFavouriteWhoseItemTheRestaurantNoLongerOffersIsRefusedWithItsMessage() {
        FavoriteStoreActivity screen = open();
        // The Americano of "Team lunch" taken off Lakeside's menu after the favourite was saved.
        com.google.gson.JsonObject coffee = BackendServer.db().get("od_categories", "21");
        coffee.getAsJsonArray("products").remove(1);
        BackendServer.db().update("od_categories", "21", coffee);
        row(screen, 1).findViewById(R.id.contentLayout).performClick();
        Backend.idleUntil(() -> "This item is not on the restaurant's menu: 2002".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, BackendServer.db().all("od_baskets").size());
    }

    @Test
    public void theFavouritesAreListedAndAConfirmedDeleteTakesOneAway() {
        FavoriteStoreActivity screen = open();
        View first = row(screen, 0);
        assertEquals("Morning coffee", ((TextView) first.findViewById(R.id.favoritesNameTextView)).getText().toString());
        assertEquals("Main Street", ((TextView) first.findViewById(R.id.storeNameTextView)).getText().toString());

        first.findViewById(R.id.favoriteDeleteImageView).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        TextView question = confirm.findViewById(R.id.favoriteAlertTitleTextView);
        assertTrue(app.ui.Colours.contrast(question.getCurrentTextColor(), app.ui.Colours.behind(question)) >= 3); // read on the box, its window clear
        assertNull(confirm.findViewById(android.R.id.title)); // no blank title bar over the alert's own title
        confirm.findViewById(R.id.favoriteYesButton).performClick();
        Backend.idleUntil(() -> screen.favoritesList.getAdapter().getItemCount() == 1);
        assertEquals("Team lunch", ((TextView) row(screen, 0).findViewById(R.id.favoritesNameTextView)).getText().toString());
        assertEquals(1, BackendServer.db().all("customer_favorites").size());
        assertEquals("Favorites", ((TextView) screen.findViewById(R.id.slideMenuTitleTextView)).getText().toString());
        screen.findViewById(R.id.slideMenuHomeImageView).performClick(); // its home icon goes home
        assertEquals("app.ui.HomeActivity2", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** A delete answered No: the favourite stays, and a row tapped after it still makes its basket. */
    @Test
    public void aDeleteAnsweredNoKeepsTheFavouriteAndTheRowsStillOpenTheirBasket() {
        FavoriteStoreActivity screen = open();
        row(screen, 0).findViewById(R.id.favoriteDeleteImageView).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.favoriteNoButton).performClick();
        assertFalse(confirm.isShowing());
        row(screen, 1).findViewById(R.id.contentLayout).performClick();
        Intent[] next = new Intent[1];
        Backend.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(BasketActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(2, BackendServer.db().all("customer_favorites").size());
    }

    @Test
    public void aFavouritesBasketChecksOutOnToThePaymentOptions() {
        FavoriteStoreActivity screen = open();
        row(screen, 0).findViewById(R.id.contentLayout).performClick();
        Intent[] next = new Intent[1];
        Backend.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class, next[0]).setup().get();
        TextView total = basket.findViewById(R.id.basketTotalTextView);
        Backend.idleUntil(() -> total.getText().toString().matches("[0-9.]+"));
        basket.findViewById(R.id.basketCheckoutTextView).performClick();
        Backend.idleUntil(() -> (next[0] = shadowOf(basket).getNextStartedActivity()) != null);
        app.ui.MayWeSuggestActivity suggest = Robolectric.buildActivity(app.ui.MayWeSuggestActivity.class, next[0]).setup().get();
        suggest.findViewById(R.id.skipButtonTextView).performClick();
        assertEquals("app.ui.OrderNavigator", shadowOf(suggest).getNextStartedActivity().getComponent().getClassName());
    }
}
