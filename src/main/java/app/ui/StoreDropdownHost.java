package app.ui;

import android.widget.PopupWindow;

/**
 * The sign-up form's store dropdown as StoreItemClickListener's second constructor reads it: the
 * popup that a pick closes, and the id and index of the store picked. EnrollmentActivity
 * is that form; it stays out of the build (its hidden strings), so the listener names this type,
 * which the form extends once it comes in.
 */
abstract class StoreDropdownHost extends BaseActivity {
    PopupWindow popupWindow;
    String selectedStoreId;
    int selectedStoreIndex;
}
