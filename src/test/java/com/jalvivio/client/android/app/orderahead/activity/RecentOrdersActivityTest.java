package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.AppUtils;
import app.ui.BackendSession;
import app.ui.Colours;
import app.ui.OrderActivity2;
import server.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RecentOrdersActivityTest {
    /** The back end started and the member holding an ordering grant. */
    private static void signIn(String email) {
        Backend.start(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        JsonObject grant = new JsonObject();
        grant.addProperty("email", email);
        grant.addProperty("authorization_grant", "odg-" + email);
        BackendServer.db().insert("od_grants", grant);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("saveODAccessToken", "odg-" + email).commit();
    }

    @Test
    public void theMembersOrdersAreListedAndATapOpensTheOrder() {
        signIn("pat@example.com");
        order("pat@example.com", 1, "101");

        // Opened as the home grid's "recentorder" item opens it, by its class name.
        Intent start = new Intent().setClassName(RuntimeEnvironment.getApplication(), RecentOrdersActivity.class.getName());
        RecentOrdersActivity screen = Robolectric.buildActivity(RecentOrdersActivity.class, start).setup().get();
        Backend.idleUntil(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getAdapter().getItemCount() == 1);
        View row = screen.recyclerView.getChildAt(0);
        assertEquals("MAIN STREET", ((TextView) row.findViewById(R.id.storeNameTextView)).getText().toString());
        assertEquals("December 14, 12:30 PM", ((TextView) row.findViewById(R.id.itemDateTextView)).getText().toString());
        android.widget.ImageView arrow = row.findViewById(R.id.rightArrowIcon); // the row's tappable arrow shows its picture
        assertEquals(true, arrow.isShown() && arrow.getDrawable() != null);
        assertEquals(View.GONE, row.findViewById(R.id.odFavoriteImageView).getVisibility()); // no favourite star on a recent order
        assertFalse(screen.noRecentOrderText.isShown()); // no "no recent orders" words over a listed one

        row.findViewById(R.id.contentLayout).performClick();
        Intent[] next = new Intent[1];
        Backend.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(OrderActivity2.class.getName(), next[0].getComponent().getClassName());
        assertEquals("1", next[0].getStringExtra("orderId"));
        // The order's restaurant is kept as the store the ordering screens work in.
        assertEquals("101", PreferenceManager.getDefaultSharedPreferences(screen).getString("StoreId", null));
        Backend.settle(); // the list's second load (onResume's) answered too
        screen.recyclerView.getChildAt(0).findViewById(R.id.contentLayout).performClick(); // back from the order, its row opens it again
        Backend.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        Backend.settle();
    }

    @Test
    public void aTapOnFavouritesPicksThatTabAndSaysThereAreNone() {
        signIn("pat@example.com");
        order("pat@example.com", 1, "101");
        RecentOrdersActivity screen = Robolectric.buildActivity(RecentOrdersActivity.class).setup().get();
        Backend.idleUntil(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getAdapter().getItemCount() == 1);
        TextView recent = screen.findViewById(R.id.recentOrderTetView);
        TextView favourites = screen.findViewById(R.id.favoriteOrderTextView);

        favourites.performClick();
        assertEquals(screen.getString(R.string.order_history_favorites_no_item_text),
                ((TextView) screen.findViewById(R.id.odFavoriteNoItemTextView)).getText().toString());
        // Those words and their picture show where the list was.
        assertTrue(screen.findViewById(R.id.odFavoriteNoItemTextView).isShown());
        assertNotEquals(0, Colours.of(((android.widget.ImageView) screen.findViewById(R.id.odFavoriteNoItemImageView)).getDrawable()));
        assertEquals(View.GONE, screen.recyclerView.getVisibility());
        // The picked tab looks unlike the other, and each tab's words read on it.
        assertNotEquals(Colours.of(favourites.getBackground()), Colours.of(recent.getBackground()));
        assertTrue(Colours.contrast(favourites) >= 3);
        assertTrue(Colours.contrast(recent) >= 3);
        recent.performClick(); // Recent picked back lists the order again
        assertNotEquals(Colours.of(favourites.getBackground()), Colours.of(recent.getBackground())); // and looks picked again,
        assertEquals(R.drawable.order_history_tab_un_selected_right_border, shadowOf(favourites.getBackground()).getCreatedFromResId()); // Favourites not
        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());
        assertEquals(1, screen.recyclerView.getAdapter().getItemCount());
        assertFalse(screen.findViewById(R.id.odFavoriteNoItemTextView).isShown()); // the favourites' words gone with their tab
        Backend.settle(); // the list's second load (onResume's) answered too
    }

    /** An order of the member at the restaurant of that id. */
    private static void order(String email, int id, String vendorId) {
        JsonObject order = new JsonObject();
        order.addProperty("email", email);
        order.addProperty("oloid", id);
        order.addProperty("orderref", "OD00000" + id);
        order.addProperty("status", "Completed");
        order.addProperty("total", 9.18);
        order.addProperty("vendorid", vendorId);
        order.addProperty("vendorname", "Main Street");
        order.addProperty("vendorextref", "S001");
        order.addProperty("timeplaced", "20261214 12:30");
        order.addProperty("favorite", false);
        order.add("products", new JsonArray());
        BackendServer.db().insert("od_orders", order);
    }

    @Test
    public void anOrderWhoseRestaurantIsGoneShowsTheErrorAndTheNextTapStillOpensAnOrder() {
        signIn("lee@example.com");
        order("lee@example.com", 1, "101");
        order("lee@example.com", 2, "999"); // a restaurant the back end no longer holds, listed first
        RecentOrdersActivity screen = Robolectric.buildActivity(RecentOrdersActivity.class).setup().get();
        Backend.idleUntil(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getAdapter().getItemCount() == 2);
        Backend.settle(); // the list's second load (onResume's) answered before the tap
        screen.recyclerView.getChildAt(0).findViewById(R.id.contentLayout).performClick();
        Backend.idleUntil(() -> "no such restaurant".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // the failed lookup closes the tap's wait

        screen.recyclerView.getChildAt(1).findViewById(R.id.contentLayout).performClick();
        Intent[] next = new Intent[1];
        Backend.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals("1", next[0].getStringExtra("orderId"));
        Backend.settle(); // the list's second load (onResume's) answered too
    }

    @Test
    public void aListTheBackEndRefusesShowsItsMessage() {
        signIn("kim@example.com");
        // A grant the back end no longer holds: the orders list is refused.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("saveODAccessToken", "odg-lapsed").commit();
        Intent start = new Intent().setClassName(RuntimeEnvironment.getApplication(), RecentOrdersActivity.class.getName());
        Robolectric.buildActivity(RecentOrdersActivity.class, start).setup();
        Backend.idleUntil(() -> "Unauthorized".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Backend.settle(); // the list's second load (onResume's) answered too
    }

    @Test
    public void aMemberWithNoOrdersSeesTheNoOrdersText() {
        signIn("sam@example.com");
        order("pat@example.com", 1, "101"); // another member's order, not listed
        RecentOrdersActivity screen = Robolectric.buildActivity(RecentOrdersActivity.class).setup().get();
        Backend.idleUntil(() -> screen.recyclerView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.noRecentOrderText.getVisibility());
        assertEquals("You have no recent orders yet.", screen.noRecentOrderText.getText().toString());
        Backend.settle(); // the list's second load (onResume's) answered too
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing() || shadowOf(loading).isCancelable()); // the loading, not to be put away by the member, closed with the answers
        // Each tab picked with nothing listed shows its own words and picture, not the plain words.
        TextView words = screen.findViewById(R.id.odFavoriteNoItemTextView);
        android.widget.ImageView picture = screen.findViewById(R.id.odFavoriteNoItemImageView);
        int[][] tabs = {{R.id.favoriteOrderTextView, R.string.order_history_favorites_no_item_text, R.drawable.no_favorite_icon},
                {R.id.recentOrderTetView, R.string.order_history_recent_no_item_text, R.drawable.no_recent_order_icon}};
        for (int[] tab : tabs) {
            screen.findViewById(tab[0]).performClick();
            assertEquals(screen.getString(tab[1]), words.getText().toString());
            assertTrue(words.isShown());
            assertEquals(tab[2], shadowOf(picture.getDrawable()).getCreatedFromResId());
            assertFalse(screen.noRecentOrderText.isShown());
            assertEquals(View.GONE, screen.recyclerView.getVisibility());
        }
        assertEquals(null, screen.getActionBar()); // no system bar over the screen's own title bar
        // The title bar's home shows a picture, and a tap on it goes home.
        android.widget.ImageView home = (android.widget.ImageView) screen.findViewById(R.id.slideMenuHomeImageView);
        assertEquals(View.VISIBLE, home.getVisibility());
        assertNotEquals(0, Colours.of(home.getDrawable()));
        home.performClick();
        assertEquals("app.ui.HomeActivity2", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backOnTheFavouritesTabAnOrderListedThereOpensWhenTapped() throws Exception {
        signIn("pat@example.com");
        ((BackendSession) AppUtils.setHideOnContentScrollEnabled).load(new org.json.JSONObject().put("access_token", "acc-pat-0001"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("emailaddress", "pat@example.com").commit();
        order("pat@example.com", 1, "101");
        org.robolectric.android.controller.ActivityController<RecentOrdersActivity> controller = Robolectric.buildActivity(RecentOrdersActivity.class).setup();
        RecentOrdersActivity screen = controller.get();
        Backend.idleUntil(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getAdapter().getItemCount() == 1);
        Backend.settle(); // the list's second load (onResume's) answered too
        screen.findViewById(R.id.favoriteOrderTextView).performClick();

        controller.pause().resume(); // away and back: the list loads again and shows its order under the Favourites tab
        Backend.idleUntil(() -> screen.recyclerView.getVisibility() == View.VISIBLE);
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 480, 800);
        screen.recyclerView.getChildAt(0).findViewById(R.id.contentLayout).performClick();
        // A fresh ordering grant first, then the order's restaurant, then the order.
        Intent[] next = new Intent[1];
        Backend.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals("1", next[0].getStringExtra("orderId"));
        assertEquals("101", PreferenceManager.getDefaultSharedPreferences(screen).getString("StoreId", null));
        assertNotEquals("odg-pat@example.com", PreferenceManager.getDefaultSharedPreferences(screen).getString("saveODAccessToken", null)); // the fresh grant kept for the next requests
    }

    @Test
    public void backOnTheScreenAfterTheOnlyOrderWentTheListSaysThereAreNoOrders() {
        signIn("pat@example.com");
        order("pat@example.com", 1, "101");
        org.robolectric.android.controller.ActivityController<RecentOrdersActivity> controller = Robolectric.buildActivity(RecentOrdersActivity.class).setup();
        RecentOrdersActivity screen = controller.get();
        Backend.idleUntil(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getAdapter().getItemCount() == 1);
        Backend.settle(); // the list's second load (onResume's) answered too
        BackendServer.db().remove("od_orders", BackendServer.db().find("od_orders", "email", "pat@example.com").get("id").getAsString());

        controller.pause().resume(); // away and back: the list loads again, now empty
        Backend.settle();
        assertEquals(View.GONE, screen.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, screen.noRecentOrderText.getVisibility());
    }

    @Test
    public void openedOfflineTheListSaysThereIsNoConnection() {
        signIn("pat@example.com");
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(RecentOrdersActivity.class).setup();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_internet_text), ShadowToast.getTextOfLatestToast());
    }
}
