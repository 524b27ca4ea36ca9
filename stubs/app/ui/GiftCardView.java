// Stand-in for the bundled card view (a panel that frames its one child) under the name the gift-card
// screens call it by (GiftCardView); nothing is drawn beyond the framework's frame layout.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GiftCardView extends FrameLayout {
    public GiftCardView(Context context) {
        super(context);
    }

    public GiftCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
