// Stand-in for the bundled DialogFragment under the app's name: a fragment that makes its dialog
// (onCreateDialog) in its host's context and theme, and sets it up for its style.
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

public class BaseDialogFragment extends Fragment {
    /** The dialog's theme; 0 takes the host's. */
    public int getThemeId() {
        return 0;
    }

    /** The context the dialog is made in: the host activity's. */
    public Context getHostContext() {
        return getActivity() != null ? getActivity() : getContext();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getHostContext(), getThemeId());
    }

    /** Styles 1 to 3 (no title, no frame, no input) drop the title; no input also stops touches and focus. */
    public void setupDialog(Dialog dialog, int style) {
        switch (style) {
            case 3:
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // fall through
            case 2:
            case 1:
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                break;
            default:
                break;
        }
    }
}
