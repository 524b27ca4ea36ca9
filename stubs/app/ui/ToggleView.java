// Stand-in for the bundled toggle widget under its short name (ToggleView): a compound button that
// flips its checked state on a click.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class ToggleView extends CompoundButton {
    public ToggleView(Context context) {
        super(context);
    }

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
