package app.ui;

import static org.junit.Assert.assertEquals;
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
    /** A screen on the slide-menu base, with the title bar its layouts give it. */
    public static class MenuScreen extends SlideMenuActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            RelativeLayout bar = new RelativeLayout(this);
            LinearLayout icons = new LinearLayout(this);
            icons.setId(R.id.slideMenuActionIconContainerLinearLayout);
            bar.addView(icons, new RelativeLayout.LayoutParams(100, 50));
            EllipsisTextView title = new EllipsisTextView(this);
            title.setId(R.id.slideMenuTitleTextView);
            bar.addView(title, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));
            setContentView(bar);
        }
    }

    @Test
    public void aLongTitleStopsShortOfTheActionIcons() {
        MenuScreen screen = Robolectric.buildActivity(MenuScreen.class).setup().get();
        assertNull(screen.getActionBar()); // no system bar over the screen's own title bar
        EllipsisTextView title = screen.findViewById(R.id.slideMenuTitleTextView);
        title.setText("A title well over twenty characters long");
        title.layout(0, 0, 200, 40);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
        assertEquals(R.id.slideMenuActionIconContainerLinearLayout, params.getRules()[RelativeLayout.LEFT_OF]);
    }
}
