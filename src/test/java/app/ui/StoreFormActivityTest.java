package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
public class StoreFormActivityTest {
    @Test
    public void tappingTheAnniversaryOpensItsPickerAndThePickedDateIsShown() {
        Backend.start(RuntimeEnvironment.getApplication());
        StoreFormActivity activity = Robolectric.buildActivity(StoreFormActivity.class).setup().get();
        EditText anniversary = (EditText) activity.findViewById(R.id.anniversaryDate);
        long now = SystemClock.uptimeMillis();
        anniversary.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0));

        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2019, 4, 9);
        assertEquals("05/09/2019", anniversary.getText().toString());
    }

    @Test
    public void onceItsLocationClientConnectsTheFormKeepsTheMembersPosition() {
        Backend.start(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StoreFormActivity activity = Robolectric.buildActivity(StoreFormActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.78);
        here.setLongitude(-89.65);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(39.78, activity.bestLocation.getLatitude(), 1e-9);
    }
}
