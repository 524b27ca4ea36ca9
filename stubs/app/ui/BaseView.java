// Stand-in for the bundled compat image view under the name the gift-card image extends (BaseView):
// the framework's ImageView.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BaseView extends ImageView {
    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
