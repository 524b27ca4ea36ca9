// Stand-in for the bundled ConstraintLayout as the app's shrinker named it (setThumbTextPadding,
// its layout params CustomActionResultReceiver): the ConstraintLayout stand-in under those names.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public class setThumbTextPadding extends ConstraintLayout {
    public setThumbTextPadding(Context context) {
        super(context);
    }

    public setThumbTextPadding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public setThumbTextPadding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new CustomActionResultReceiver(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new CustomActionResultReceiver(CustomActionResultReceiver.WRAP_CONTENT, CustomActionResultReceiver.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams
                ? new CustomActionResultReceiver((MarginLayoutParams) p) : new CustomActionResultReceiver(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof CustomActionResultReceiver;
    }

    /** The layout params of a child. */
    public static class CustomActionResultReceiver extends ConstraintLayout.LayoutParams {
        public CustomActionResultReceiver(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public CustomActionResultReceiver(int width, int height) {
            super(width, height);
        }

        public CustomActionResultReceiver(MarginLayoutParams source) {
            super(source);
        }

        public CustomActionResultReceiver(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
