package com.jalvivio.client.android.app.activity;
import static org.junit.Assert.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
  @Test public void res() {
    assertEquals("Cancel", RuntimeEnvironment.getApplication().getString(R.string.cancel));
    assertTrue(RuntimeEnvironment.getApplication().getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable));
  }
}
