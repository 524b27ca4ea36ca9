// Stand-in for Material's floating action button under the name the receipt screens use
// (FloatingButton): an image button.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingButton extends ImageButton {
    public FloatingButton(Context context) {
        super(context);
    }

    public FloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
