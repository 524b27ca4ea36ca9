package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class CateringExtrasActivityTest {
    /** The modifier screen as a catering item's row opens it (CateringModifiersAdapter): a "Sides" group of 1 to 5 per item ordered (the item screen keeps its quantity). */
    private static CateringExtrasActivity open(String itemQuantity, String sideQuantity) {
        Backend.start(RuntimeEnvironment.getApplication());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("quantity", itemQuantity).commit();
        Place2 side = new Place2();
        side.itemId = "I1";
        side.name = "Salad";
        side.quantity = sideQuantity;
        RouteRecord group = new RouteRecord();
        group.type = "group quantity";
        group.label = "Sides";
        group.minValue = "1";
        group.maxValue = "5";
        group.maxQuantity = group.minQuantity = "0";
        group.minSelection = group.minValue;
        group.maxSelection = group.maxValue;
        // The group's sides, under both names the screen and its list read them by.
        group.items = group.modifiers = new ArrayList<>(Collections.singletonList(side));
        Place item = new Place();
        item.name = "Party Tray";
        item.groups = new ArrayList<>(Collections.singletonList(group));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CateringExtrasActivity.class)
                .putExtra("selection_group_items", item).putExtra("ChildPositionArg", 3);
        return Robolectric.buildActivity(CateringExtrasActivity.class, intent).setup().get();
    }

    @Test
    public void sidesWithinTheLimitsGoBackToTheItemScreenScaledByTheItemQuantity() {
        CateringExtrasActivity extras = open("2", "1");
        extras.findViewById(R.id.addItemButtonTextView).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(extras).getResultCode());
        Intent result = shadowOf(extras).getResultIntent();
        assertEquals(3, result.getIntExtra("ChildPositionArg", 0));
        assertEquals("2", ((Place) result.getSerializableExtra("selection_group_items")).groups.get(0).items.get(0).quantity);
    }

    @Test
    public void tooFewSidesAreRefusedWithTheMinimumAndTheScreenStays() {
        CateringExtrasActivity extras = open("2", "0");
        extras.findViewById(R.id.addItemButtonTextView).performClick();

        assertEquals("Please select minimum 2  quantity for Sides", ShadowToast.getTextOfLatestToast());
        assertFalse(extras.isFinishing());
    }

    @Test
    public void tooManySidesAreRefusedWithTheMaximumAndTheScreenStays() {
        CateringExtrasActivity extras = open("1", "6");
        extras.findViewById(R.id.addItemButtonTextView).performClick();

        assertEquals("Please select maximum 5  quantity for Sides", ShadowToast.getTextOfLatestToast());
        assertFalse(extras.isFinishing());
    }
}
