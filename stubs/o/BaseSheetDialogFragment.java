// Material stand-in (BottomSheetDialogFragment, bundled under a short name): a dialog fragment whose
// dialog is a bottom sheet (SheetDialog); read() dismisses the dialog it made.
package o;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.ui.BaseDialogFragment;
import app.ui.SheetDialog;

public class BaseSheetDialogFragment extends BaseDialogFragment {
    private Dialog dialog;
    private boolean cancelable = true;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new SheetDialog(getHostContext());
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void read() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
