// Stand-in for the bundled ViewPager as the app's shrinker named it: the ViewPager stand-in itself.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class findDefaultTrafficStatsTag extends ViewPager {
    public findDefaultTrafficStatsTag(Context context) {
        super(context);
    }

    public findDefaultTrafficStatsTag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
