// Stand-in for the bundled ConstraintLayout under the name some gift-card screens call it by
// (ContainerLayout): the ConstraintLayout stand-in itself, whose LayoutParams those screens set.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ContainerLayout extends ConstraintLayout {
    public ContainerLayout(Context context) {
        super(context);
    }

    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
