package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public final class IconLabelView extends View {
    public final Drawable drawable;
    public final int resourceId;
    public final CharSequence text;

    public IconLabelView(Context context) {
        this(context, null);
    }

    /**
     * Reads text at index 2, drawable at index 0 and resource id at index 1 of ICON_LABEL_VIEW.
     * The resource id is 0 when unset.
     */
    public IconLabelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int[] attrs = ViewAttrs.Styleable.ICON_LABEL_VIEW;
        SdkSupport.StyledAttributes styledAttributes = new SdkSupport.StyledAttributes(context, context.obtainStyledAttributes(attributeSet, attrs));
        this.text = styledAttributes.array.getText(2);
        this.drawable = styledAttributes.getDrawable(0);
        this.resourceId = styledAttributes.array.getResourceId(1, 0);
        // The array is recycled only after all three reads, because a recycled TypedArray must not
        // be read again.
        styledAttributes.array.recycle();
    }
}
