// Stand-in for the bundled barcode scanner library's viewfinder (the frame drawn over the camera
// preview), under the name the scanner screen uses: it keeps whether its laser line shows.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FinderView extends View {
    public boolean laserVisible = true;

    public FinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLaserVisibility(boolean visible) {
        laserVisible = visible;
        invalidate();
    }
}
