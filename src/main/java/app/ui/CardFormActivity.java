package app.ui;

import android.app.Dialog;

/**
 * The card form's dialog, which DismissClickListener's no-argument form closes; the form screen
 * itself is not in the project, only this dialog that it keeps.
 */
public class CardFormActivity {
    static Dialog dialog;
    static int expiryMonth, expiryYear; static android.widget.TextView expiryView;
}
