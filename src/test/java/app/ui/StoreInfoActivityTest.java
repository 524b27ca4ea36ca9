package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class StoreInfoActivityTest {
    @Test
    public void theStoreScreenOpensWithTheChosenStore() {
        Backend.start(RuntimeEnvironment.getApplication());
        AppUtils.setHideOnContentScrollEnabled = new BackendSession(RuntimeEnvironment.getApplication());
        // Opened as NewOrderActivity.selectStore opens it: by class name, with the store's id.
        Intent start = new Intent().setClassName(RuntimeEnvironment.getApplication(), "app.ui.StoreInfoActivity").putExtra("storeId", "102");
        StoreInfoActivity screen = Robolectric.buildActivity(StoreInfoActivity.class, start).setup().get();
        assertFalse(screen.isFinishing());
        assertEquals("102", screen.storeId);
        assertEquals(screen.getString(R.string.location_details_title),
                ((TextView) screen.findViewById(R.id.slideMenuTitleTextView)).getText().toString());
    }
}
