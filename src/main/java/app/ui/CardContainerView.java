package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The card that holds the store screen's details.
 */
public class CardContainerView extends FrameLayout {
    public CardContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
