package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class CateringActivityTest {
    @Test
    public void theDatePickedInTheDateSheetFillsTheDateAndTheTimePickedFillsThePickupTime() {
        Backend.start(RuntimeEnvironment.getApplication());
        CateringActivity activity = Robolectric.buildActivity(CateringActivity.class).setup().get();
        activity.findViewById(R.id.deliverydate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2027, 2, 4);
        assertEquals("03-04-2027", ((EditText) activity.findViewById(R.id.deliverydate)).getText().toString());

        activity.findViewById(R.id.pickupTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.doneLayout).performClick();
        assertEquals("Later", ((EditText) activity.findViewById(R.id.pickupTime)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.text_pickupTime).getVisibility());
    }
}
