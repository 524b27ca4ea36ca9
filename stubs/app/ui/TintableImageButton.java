// Stand-in for the compat library's image button that tints its image: the framework's image
// button, which keeps the tint itself.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class TintableImageButton extends ImageButton {
    public TintableImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
