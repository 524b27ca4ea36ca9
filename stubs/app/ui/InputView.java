// Stand-in for the bundled text input layout (a labelled frame around one text field) under the
// name the accessibility helper's callers pass its type by (InputView; also written TextStyle and
// StyleTarget): the framework's vertical LinearLayout.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InputView extends LinearLayout {
    public InputView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
