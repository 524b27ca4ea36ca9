package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class VehicleInfoActivityTest {
    @Test
    public void aGuestPicksTypeAndColourTypesTheMakeAndGoesOnToGuestCheckoutWithTheVehicleSaved() {
        Backend.start(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        SearchPayload basket = new SearchPayload();
        com.google.gson.JsonObject kept = com.google.gson.JsonParser.parseString(
                "{\"vendorid\":\"101\",\"products\":[{\"id\":1,\"productid\":1001,\"name\":\"Latte\",\"quantity\":1,\"basecost\":4.25}]}").getAsJsonObject();
        basket.basketId = server.BackendServer.db().insert("od_baskets", kept).get("id").getAsString();
        basket.total = "12.50";
        VehicleInfoActivity.start(opener, basket.basketId, false, basket, null);
        Intent opened = shadowOf(opener).getNextStartedActivity();
        VehicleInfoActivity screen = Robolectric.buildActivity(VehicleInfoActivity.class, opened).setup().visible().get();
        assertEquals("Vehicle details", ((android.widget.TextView) screen.findViewById(R.id.slideMenuTitleTextView)).getText().toString());
        // No curbside settings kept for the store: the help keeps the layout's word, as the title does.
        assertEquals("Tell us about your vehicle so the store can find you at the curb.",
                ((android.widget.TextView) screen.findViewById(R.id.help_description_tv)).getText().toString());

        View continueView = screen.findViewById(R.id.countinue_tv);
        assertFalse(continueView.isEnabled()); // nothing picked yet
        ((ViewGroup) screen.findViewById(R.id.vehile_type_recycerview)).getChildAt(1)
                .findViewById(R.id.model_parent_layout).performClick();
        ((EditText) screen.findViewById(R.id.vehicle_make_et)).setText("Civic");
        assertFalse(continueView.isEnabled()); // no colour picked yet
        ((EditText) screen.findViewById(R.id.vehicle_make_et)).setText("");
        Finger.tapOnScreen(((ViewGroup) screen.findViewById(R.id.vehile_color_recyclerview)).getChildAt(0)
                .findViewById(R.id.model_parent_layout)); // below the types, scrolled to on a small screen
        assertFalse(continueView.isEnabled());
        ((EditText) screen.findViewById(R.id.vehicle_make_et)).setText("Civic");
        assertTrue(continueView.isEnabled()); // make, colour and type given
        assertEquals("SUV Black", ((android.widget.TextView) screen.findViewById(R.id.vehicle_actualname_tv)).getText() + " "
                + ((android.widget.TextView) screen.findViewById(R.id.actual_color_tv)).getText()); // the picks named
        assertTrue(Colours.contrast((android.widget.TextView) continueView) >= 3); // Continue's word reads on it
        // The picked type (SUV) and the one beside it: each one's tinted picture stands out from the frame around it, the picked one's frame the picked frame.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int type = 0; type < 2; type++) {
            View row = ((ViewGroup) screen.findViewById(R.id.vehile_type_recycerview)).getChildAt(type);
            View frame = row.findViewById(R.id.model_img_layout);
            android.widget.ImageView picture = row.findViewById(R.id.veh_model_img);
            assertTrue(frame.getWidth() > picture.getWidth() && picture.getWidth() > 0); // the type's picture shown, in its frame
            assertTrue(Colours.contrast(((android.graphics.PorterDuffColorFilter) picture.getColorFilter()).getColor(),
                    Colours.of(frame.getBackground())) >= 3);
            assertEquals(type == 1, Colours.of(frame.getBackground()) == Colours.of(screen.getDrawable(R.drawable.od_curbside_selected_vehicle)));
        }
        // The picked colour (Black) is ringed, its swatch black; each tile names its type or colour.
        View black = ((ViewGroup) screen.findViewById(R.id.vehile_color_recyclerview)).getChildAt(0);
        assertEquals("SUV Black", ((android.widget.TextView) ((ViewGroup) screen.findViewById(R.id.vehile_type_recycerview)).getChildAt(1)
                .findViewById(R.id.veh_model_name)).getText() + " " + ((android.widget.TextView) black.findViewById(R.id.color_name)).getText());
        assertEquals(4, shadowOf((android.graphics.drawable.GradientDrawable) black.findViewById(R.id.colorLayout).getBackground()).getStrokeWidth());
        assertEquals(android.graphics.Color.BLACK, Colours.of(black.findViewById(R.id.colorView).getBackground()));
        assertEquals(0xFFC62828, Colours.of(((ViewGroup) screen.findViewById(R.id.vehile_color_recyclerview)).getChildAt(4)
                .findViewById(R.id.colorView).getBackground())); // an unpicked colour's swatch (Red) in its colour
        continueView.performClick();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);
        assertEquals("Civic", prefs.getString("vMakePref", null));
        assertEquals("Black", prefs.getString("vColorPref", null));
        assertEquals("SUV", prefs.getString("vModelPref", null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GuestCheckoutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(basket.basketId, next.getStringExtra("BasketID"));
        GuestCheckoutActivity guest = Robolectric.buildActivity(GuestCheckoutActivity.class, next).setup().get();
        int[] fields = {R.id.guestFirstNameEditText, R.id.guestLastNameEditText, R.id.guestPhoneEditText, R.id.guestEmailEditText};
        String[] values = {"Pat", "Lee", "5551234567", "pat@example.com"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) guest.findViewById(fields[i])).setText(values[i]);
        }
        guest.findViewById(R.id.guestContinueButton).performClick();
        PaymentActivity2 payment = Robolectric.buildActivity(PaymentActivity2.class, shadowOf(guest).getNextStartedActivity()).setup().get();
        assertEquals("12.50", ((android.widget.TextView) payment.findViewById(R.id.paymentTotalTextView)).getText().toString());
        payment.findViewById(R.id.paymentPlaceOrderButton).performClick(); // placed as the guest's order
        Backend.idleUntil(() -> server.BackendServer.db().all("od_orders").size() == 1 && !PaymentActivity2.isPaymentPending); // placed and answered
        assertEquals("pat@example.com", server.BackendServer.db().all("od_orders").get(0).getAsJsonObject().get("email").getAsString());
    }

    @Test
    public void aSignedInMemberGoesOnToThePaymentOptionsAndNotToTheGuestForm() {
        Backend.start(RuntimeEnvironment.getApplication());
        Member.signIn(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        SearchPayload basket = new SearchPayload();
        basket.basketId = "b-1";
        CurbsideRouter.route(opener, null, null, null, null, basket); // as the basket's curbside order opens it
        org.robolectric.android.controller.ActivityController<VehicleInfoActivity> built = Robolectric.buildActivity(VehicleInfoActivity.class, shadowOf(opener).getNextStartedActivity()).setup().visible();
        VehicleInfoActivity screen = built.get();
        ViewGroup colours = screen.findViewById(R.id.vehile_color_recyclerview);
        colours.getChildAt(colours.getChildCount() - 1).findViewById(R.id.model_parent_layout).performClick(); // the last entry: a colour of one's own
        ((EditText) screen.findViewById(R.id.vehicle_make_et)).setText("Civic");
        ((ViewGroup) screen.findViewById(R.id.vehile_type_recycerview)).getChildAt(0).findViewById(R.id.model_parent_layout).performClick();
        assertFalse(screen.findViewById(R.id.countinue_tv).isEnabled()); // the type picked last, but no colour typed yet
        assertEquals(View.VISIBLE, screen.findViewById(R.id.custom_color_et).getVisibility()); // the field for it
        ((EditText) screen.findViewById(R.id.custom_color_et)).setText("Maroon");
        colours.getChildAt(0).findViewById(R.id.model_parent_layout).performClick(); // Black, then one's own again
        colours.getChildAt(colours.getChildCount() - 1).findViewById(R.id.model_parent_layout).performClick();
        assertEquals("", ((EditText) screen.findViewById(R.id.custom_color_et)).getText().toString()); // the earlier words gone
        ((EditText) screen.findViewById(R.id.custom_color_et)).setText(" Teal ");
        assertTrue(screen.findViewById(R.id.countinue_tv).isEnabled());
        screen.findViewById(R.id.countinue_tv).performClick();

        assertEquals("Teal", PreferenceManager.getDefaultSharedPreferences(screen).getString("vColorPref", null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderNavigator.class.getName() + " b-1", next.getComponent().getClassName() + " " + next.getStringExtra("BasketID"));
        OrderNavigator options = Robolectric.buildActivity(OrderNavigator.class, next).setup().get();
        // Credit card, pay in store, gift card and the coupon that the curbside order asks the payment options for.
        assertEquals(4, ((androidx.recyclerview.widget.RecyclerView) options.findViewById(R.id.navigatorPaymentRecyclerView)).getAdapter().getItemCount());
        screen.findViewById(R.id.slideMenuHomeImageView).performClick(); // home from the vehicle screen
        assertEquals(HomeActivity2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        built.pause(); // left for the home: the screen pauses cleanly
    }

    @Test
    public void theKeptStoresCurbsideWordsTitleTheScreen() {
        Backend.start(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        // An open-dining store kept by the ordering screens, with its curbside settings as the back end sends a store's.
        OrderingState.MediaBrowserCompat$CustomActionResultReceiver(ActivityState.OrderingProvider.OPENDINING);
        OrderUtils.RatingCompat("{\"id\":\"101\",\"name\":\"Main St\",\"curbside\":{\"en\":true,\"label_text\":\"Your car\"}}");
        try {
            Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
            VehicleInfoActivity.start(opener, "1", false, new SearchPayload(), null);
            VehicleInfoActivity screen = Robolectric.buildActivity(VehicleInfoActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
            assertEquals("Your car", ((android.widget.TextView) screen.findViewById(R.id.slideMenuTitleTextView)).getText().toString());
        } finally {
            OrderUtils.RatingCompat(null);
        }
    }
}
