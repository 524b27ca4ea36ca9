// Stand-in for the bundled AppCompatDialog under the app's name: a framework dialog whose window
// features are requested through requestSupportFeature.
package app.ui;

import android.app.Dialog;
import android.content.Context;

public class ThemedDialog extends Dialog {
    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }

    public boolean requestSupportFeature(int featureId) {
        return requestWindowFeature(featureId);
    }
}
