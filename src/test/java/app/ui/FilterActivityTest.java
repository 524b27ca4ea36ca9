package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
    @Test
    public void theTickedOrderTypesAreKeptForTheStoreList() {
        FilterActivity screen = Robolectric.buildActivity(FilterActivity.class).setup().get();
        // The title bar's back shows a picture.
        assertNotEquals(0, Colours.of(((android.widget.ImageView) screen.findViewById(R.id.slideMenuImageView)).getDrawable()));
        ((CheckBox) screen.findViewById(R.id.deliveryCheckBox)).performClick();
        ((CheckBox) screen.findViewById(R.id.pickupCheckBox)).performClick();
        screen.findViewById(R.id.applyLayout).performClick();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);
        assertTrue(prefs.getBoolean("filterDeliveryEnabled", false));
        assertFalse(prefs.getBoolean("filterOnlineOrderEnabled", true));
        assertTrue(prefs.getBoolean("filterPickupEnabled", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void resetTicksEveryOrderType() {
        FilterActivity screen = Robolectric.buildActivity(FilterActivity.class).setup().get();
        screen.findViewById(R.id.slideMenuResetTextView).performClick();
        screen.findViewById(R.id.applyLayout).performClick();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);
        assertTrue(prefs.getBoolean("filterDeliveryEnabled", false));
        assertTrue(prefs.getBoolean("filterOnlineOrderEnabled", false));
        assertTrue(prefs.getBoolean("filterPickupEnabled", false));
    }
}
