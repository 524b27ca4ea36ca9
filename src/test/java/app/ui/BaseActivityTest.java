package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
        assertTrue(activity.drawerLayout.isDrawerOpen(drawer));
        assertEquals(drawer.getWidth(), activity.contentView.getTranslationX(), 0f);

        BaseActivity.drawerButton.performClick();
        assertFalse(activity.drawerLayout.isDrawerOpen(drawer));
        assertEquals(0f, activity.contentView.getTranslationX(), 0f);
    }
}
