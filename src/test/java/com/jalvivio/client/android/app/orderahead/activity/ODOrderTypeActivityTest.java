package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ui.Colours;
import app.ui.Finger;
import androidx.recyclerview.widget.RecyclerView;

@RunWith(RobolectricTestRunner.class)
public class ODOrderTypeActivityTest {
    @Test
    public void deliveryNeedsTheAddressAndThenOpensTheStoresWithIt() {
        // Opened by the sign-in screen's action.
        Intent start = new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".ODOrderTypeActivity");
        ODOrderTypeActivity screen = Robolectric.buildActivity(ODOrderTypeActivity.class, start).setup().get();
        RecyclerView types = (RecyclerView) screen.findViewById(R.id.odOrderTypeRecyclerView);
        types.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 480, 800);
        String[] words = {"Pickup", "Delivery", "Curbside"}; // the buttons' words, not their resource names
        for (int i = 0; i < words.length; i++) {
            assertEquals(words[i], ((TextView) types.getChildAt(i).findViewById(R.id.curved_ordertype_btn)).getText().toString());
        }
        types.getChildAt(0).findViewById(R.id.curved_ordertype_btn).performClick();
        screen.findViewById(R.id.odContinueButton).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity().getStringExtra("zip")); // pickup goes on with no address asked
        types.getChildAt(2).findViewById(R.id.curved_ordertype_btn).performClick(); // Curbside lights Pickup (its kind) beside it, not Delivery
        types.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 480, 800);
        assertNotEquals(Colours.of(types.getChildAt(0).findViewById(R.id.curved_ordertype_btn).getBackground()),
                Colours.of(types.getChildAt(1).findViewById(R.id.curved_ordertype_btn).getBackground()));
        types.getChildAt(1).findViewById(R.id.curved_ordertype_btn).performClick();
        assertEquals("Delivery", PreferenceManager.getDefaultSharedPreferences(screen).getString("ODOrderType", ""));
        assertEquals(View.VISIBLE, screen.addressLayout.getVisibility()); // delivery asks for the address
        // Delivery looks picked and Pickup and Curbside not, and each one's word reads on it.
        types.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 480, 800);
        TextView delivery = types.getChildAt(1).findViewById(R.id.curved_ordertype_btn);
        TextView curbside = types.getChildAt(2).findViewById(R.id.curved_ordertype_btn);
        assertNotEquals(Colours.of(delivery.getBackground()), Colours.of(curbside.getBackground()));
        assertEquals(Colours.of(curbside.getBackground()), Colours.of(types.getChildAt(0).findViewById(R.id.curved_ordertype_btn).getBackground()));
        assertTrue(Colours.contrast(delivery) >= 3);
        assertTrue(Colours.contrast(curbside) >= 3);
        assertEquals(Colours.of(screen.getDrawable(R.drawable.od_order_type_enabled)), Colours.of(delivery.getBackground())); // the picked one is the lit one

        ((EditText) screen.findViewById(R.id.odZipEditText)).setText("6270"); // a digit short
        screen.findViewById(R.id.odContinueButton).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.odStreetErrorLayout).getVisibility()); // each wrong field shows its own error
        assertEquals(View.VISIBLE, screen.findViewById(R.id.odCityErrorLayout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.odStateErrorLayout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.odZipErrorLayout).getVisibility());
        int[] fields = {R.id.odStreetEditText, R.id.odCityEditText, R.id.odStateTextView, R.id.odZipEditText};
        int[] errors = {R.id.odStreetErrorLayout, R.id.odCityErrorLayout, R.id.odStateErrorLayout, R.id.odZipErrorLayout};
        int marked = Colours.of(screen.getDrawable(R.drawable.register_input_field_error_bg_design1));
        for (int i = 0; i < fields.length; i++) { // each wrong field is marked; a touch on it hides its error
            assertEquals(marked, Colours.of(screen.findViewById(fields[i]).getBackground()));
            screen.findViewById(fields[i]).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            assertEquals(View.GONE, screen.findViewById(errors[i]).getVisibility());
        }
        screen.findViewById(R.id.odContinueButton).performClick(); // the errors again; going from field to field hides the typed ones'
        for (int i : new int[]{0, 1, 3}) {
            screen.findViewById(fields[i]).requestFocus();
        }
        for (int i : new int[]{0, 1, 3}) {
            assertEquals(View.GONE, screen.findViewById(errors[i]).getVisibility());
        }
        screen.findViewById(R.id.odStateArrowImageView).performClick(); // the arrow opens the states too
        assertTrue(screen.dialog.isShowing());
        screen.dialog.dismiss();

        ((EditText) screen.findViewById(R.id.odStreetEditText)).setText("12 Main Street");
        ((EditText) screen.findViewById(R.id.odCityEditText)).setText("Springfield");
        screen.findViewById(R.id.odStateTextView).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = (ListView) ((android.view.ViewGroup) screen.dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertNull(screen.dialog.findViewById(android.R.id.title)); // no blank title bar over it
        shadowOf(list).performItemClick(13); // Illinois, where the stores are
        ((EditText) screen.findViewById(R.id.odZipEditText)).setText("62701");
        Finger.tapOnScreen(screen.findViewById(R.id.odContinueButton)); // in reach on a small screen, below the fields' error lines

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(screen.getPackageName() + ".NewOrderActivity", next.getAction());
        assertEquals("Illinois", next.getStringExtra("state"));
        assertEquals("62701", next.getStringExtra("zip"));
    }

    @Test
    public void theHomeButtonForgetsTheAddressAndGoesHome() {
        Intent start = new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".ODOrderTypeActivity");
        ODOrderTypeActivity screen = Robolectric.buildActivity(ODOrderTypeActivity.class, start).setup().get();
        ODOrderTypeActivity.addressSelected = true;
        assertEquals(true, screen.homeButton.isShown()); // the title bar shows it
        screen.homeButton.performClick();

        assertEquals(false, ODOrderTypeActivity.addressSelected);
        assertEquals("app.ui.HomeActivity2", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, screen.isFinishing());
    }
}
