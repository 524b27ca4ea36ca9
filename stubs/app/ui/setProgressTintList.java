// Stand-in for the bundled BottomSheetDialog as the app's shrinker named it: the BottomSheetDialog
// stand-in itself.
package app.ui;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class setProgressTintList extends BottomSheetDialog {
    public setProgressTintList(Context context) {
        super(context);
    }
}
