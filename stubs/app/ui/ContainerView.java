// Stand-in for AndroidX's ConstraintLayout as the app's screens name it (ContainerView, with its
// LayoutParams): the ConstraintLayout stand-in under this name.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ContainerView extends ConstraintLayout {
    public ContainerView(Context context) {
        super(context);
    }

    public ContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
