// Stand-in for AndroidX's NestedScrollView under the name the feedback screens use
// (ScrollingContentView): a vertically scrolling container of one child, a framework ScrollView.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollingContentView extends ScrollView {
    public ScrollingContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
