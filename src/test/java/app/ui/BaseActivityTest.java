package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    @Test
    public void drawerButtonOpensAndClosesTheSideDrawer() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        View drawer = BaseActivity.getSideDrawer(activity);

        BaseActivity.drawerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.drawerLayout.isDrawerOpen(drawer));
        assertEquals(drawer.getWidth(), activity.contentView.getTranslationX(), 0f);
        // The screen reader reads the button by the drawer's state, once the drawer has moved (the open side menu's note).
        assertEquals(activity.getString(R.string.ada_voice_note_for_sidedrawer_open) + ", button", BaseActivity.drawerButton.getContentDescription().toString());

        BaseActivity.drawerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.drawerLayout.isDrawerOpen(drawer));
        assertEquals(0f, activity.contentView.getTranslationX(), 0f);
        assertEquals(activity.getString(R.string.ada_voice_note_for_sidedrawer_close) + ", button", BaseActivity.drawerButton.getContentDescription().toString());
    }
}
