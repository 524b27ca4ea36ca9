package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The landing screen's carousel of pages. Its listeners are told of each scroll, selection and
 * scroll state change as any pager's are.
 */
public class CarouselPager extends ViewPager {

    /** A listener of the carousel's pages. */
    public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public CarouselPager(Context context) {
        super(context);
    }

    public CarouselPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
