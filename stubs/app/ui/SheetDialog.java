// Material stand-in (BottomSheetDialog, bundled under a short name): the dialog of a bottom sheet
// fragment; it is the toolkit's bottom sheet dialog.
package app.ui;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SheetDialog extends BottomSheetDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
