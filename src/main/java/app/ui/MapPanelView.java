package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The store screen's panel around the map: a plain vertical panel that the screen sizes.
 */
public class MapPanelView extends LinearLayout {
    public MapPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
