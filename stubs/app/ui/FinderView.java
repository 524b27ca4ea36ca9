// Stand-in for the bundled barcode scanner library's viewfinder (the frame drawn over the camera
// preview), under the name the scanner screen uses (its laser line is not drawn).
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FinderView extends View {
    public FinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLaserVisibility(boolean visible) {
        invalidate();
    }
}
