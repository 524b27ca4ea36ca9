package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditAddressDialogFragmentTest {
    @Test
    public void theEditAddressDialogOpensWithTheAddressItWasGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditAddressDialogFragment dialog = EditAddressDialogFragment.show(activity, "7", "1 Main St", "", "CA",
                "Springfield", "12345", "", null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.getDialog().isShowing());
        assertEquals("1 Main St", ((TextView) dialog.getView().findViewById(R.id.editaddress)).getText().toString());
        assertEquals("12345", ((TextView) dialog.getView().findViewById(R.id.editzipcode)).getText().toString());
        TextView state = dialog.getView().findViewById(R.id.stateTextView);
        assertEquals("CA", state.getText().toString());
        assertTrue(Colours.contrast(state.getCurrentTextColor(), Colours.behind(state)) >= 3); // in the code's colour for a state given
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "land") // the screen turned: the form scrolls to its buttons
    public void cancelHandsTheHandlerTheCancelAndAnEmptyAddress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] action = {0};
        ArticleRecord[] given = {null};
        EditAddressDialogFragment dialog = EditAddressDialogFragment.show(activity, "7", "1 Main St", "", "CA",
                "Springfield", "12345", "", (id, shown, input, address) -> { action[0] = id; given[0] = address; });
        shadowOf(Looper.getMainLooper()).idle();

        Finger.tapOnScreen(dialog.getView().findViewById(R.id.confirm_no_btn));
        assertEquals(R.id.confirm_no_btn, action[0]);
        assertEquals(null, given[0].address);
    }
}
