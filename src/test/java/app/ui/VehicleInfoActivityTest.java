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
        assertTrue(Colours.contrast((android.widget.TextView) continueView) >= 3); // Continue's word reads on it
        // The picked type (SUV) and the one beside it: each one's tinted picture stands out from the frame around it, the picked one's frame the picked frame.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int type = 0; type < 2; type++) {
            View row = ((ViewGroup) screen.findViewById(R.id.vehile_type_recycerview)).getChildAt(type);
            View frame = row.findViewById(R.id.model_img_layout);
            android.widget.ImageView picture = row.findViewById(R.id.veh_model_img);
            assertTrue(frame.getWidth() > picture.getWidth());
            assertTrue(Colours.contrast(((android.graphics.PorterDuffColorFilter) picture.getColorFilter()).getColor(),
                    Colours.of(frame.getBackground())) >= 3);
            assertEquals(type == 1, Colours.of(frame.getBackground()) == Colours.of(screen.getDrawable(R.drawable.od_curbside_selected_vehicle)));
        }
        // The picked colour (Black) is ringed, its swatch black.
        View black = ((ViewGroup) screen.findViewById(R.id.vehile_color_recyclerview)).getChildAt(0);
        assertEquals(4, shadowOf((android.graphics.drawable.GradientDrawable) black.findViewById(R.id.colorLayout).getBackground()).getStrokeWidth());
        assertEquals(android.graphics.Color.BLACK, Colours.of(black.findViewById(R.id.colorView).getBackground()));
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
        VehicleInfoActivity.start(opener, basket.basketId, false, basket, null);
        VehicleInfoActivity screen = Robolectric.buildActivity(VehicleInfoActivity.class, shadowOf(opener).getNextStartedActivity()).setup().visible().get();
        for (int list : new int[]{R.id.vehile_type_recycerview, R.id.vehile_color_recyclerview}) {
            ((ViewGroup) screen.findViewById(list)).getChildAt(0).findViewById(R.id.model_parent_layout).performClick();
        }
        ((EditText) screen.findViewById(R.id.vehicle_make_et)).setText("Civic");
        screen.findViewById(R.id.countinue_tv).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderNavigator.class.getName() + " b-1", next.getComponent().getClassName() + " " + next.getStringExtra("BasketID"));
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
