package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The frame that holds the fuel screen's map; the screen sizes it at start.
 */
public class MapContainerLayout extends RelativeLayout {
    public MapContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
