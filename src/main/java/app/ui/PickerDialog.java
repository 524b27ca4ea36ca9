package app.ui;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet that PickerBottomSheet fills with a wheel of values, a title, a close icon and
 * a Done button; the forms keep it and show it when their field is tapped.
 */
public class PickerDialog extends BottomSheetDialog {
    public PickerDialog(Context context) {
        super(context);
    }
}
