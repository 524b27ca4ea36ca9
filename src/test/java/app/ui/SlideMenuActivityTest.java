package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlideMenuActivityTest {
    /** A screen on the slide-menu base, with the title bar its layouts give it (the action icons at its right), and a field. */
    public static class MenuScreen extends SlideMenuActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            RelativeLayout bar = new RelativeLayout(this);
            LinearLayout icons = new LinearLayout(this);
            icons.setId(R.id.slideMenuActionIconContainerLinearLayout);
            RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(300, 50);
            right.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            bar.addView(icons, right);
            EllipsisTextView title = new EllipsisTextView(this);
            title.setId(R.id.slideMenuTitleTextView);
            bar.addView(title, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));
            android.widget.LinearLayout page = new android.widget.LinearLayout(this);
            page.setOrientation(android.widget.LinearLayout.VERTICAL);
            page.addView(bar);
            android.widget.EditText field = new android.widget.EditText(this); // a field to type in
            field.setId(android.R.id.edit);
            page.addView(field);
            setContentView(page);
        }
    }

    @Test
    public void aLongTitleStopsShortOfTheActionIcons() {
        MenuScreen screen = Robolectric.buildActivity(MenuScreen.class).setup().get();
        assertNull(screen.getActionBar()); // no system bar over the screen's own title bar
        EllipsisTextView title = screen.findViewById(R.id.slideMenuTitleTextView);
        title.layout(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()); // laid out again, as any change on the screen brings
        assertFalse("a short title asks for another layout at every layout", title.isLayoutRequested());
        title.setText("A title well over twenty characters long");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // laid out
        assertTrue(title.getRight() <= screen.findViewById(R.id.slideMenuActionIconContainerLinearLayout).getLeft()); // and drawn there

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
        assertEquals(R.id.slideMenuActionIconContainerLinearLayout, params.getRules()[RelativeLayout.LEFT_OF]);
    }

    @Test
    public void theSideMenuOpenedWhileTypingPutsTheKeyboardAway() {
        MenuScreen screen = Robolectric.buildActivity(MenuScreen.class).setup().get();
        android.widget.EditText field = screen.findViewById(android.R.id.edit);
        field.requestFocus();
        org.robolectric.Shadows.shadowOf(screen).setCurrentFocus(field); // the focused field, as the device reports it (Robolectric keeps its own)
        android.view.inputmethod.InputMethodManager keyboard = screen.getSystemService(android.view.inputmethod.InputMethodManager.class);
        keyboard.showSoftInput(field, 0);
        BaseActivity.drawerButton.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(screen.drawerLayout.isDrawerOpen(BaseActivity.getSideDrawer(screen)));
        assertFalse(org.robolectric.Shadows.shadowOf(keyboard).isSoftInputVisible()); // put away as the menu slides over the screen
    }
}
