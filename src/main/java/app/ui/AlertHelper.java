package app.ui;

import android.app.Activity;

/**
 * The app's alert dialog under the name the payment screens use: each call shows ModelDialog with
 * the same texts, kind and listener.
 */
public final class AlertHelper {
    private AlertHelper() {
    }

    /** Told when an alert's work is done. */
    public interface Callback {
        void onComplete();
    }

    /** The dialog kinds (ModelDialog's) under the name these screens use. */
    public static final class AlertType extends ConfirmDialog.DialogType {
    }

    public static ModelDialog showAlert(Activity activity, String title, String content, String buttonText,
                                        ModelDialog.DialogType type, AlertButtonListener listener) {
        return ModelDialog.show(activity, title, content, buttonText, type, listener);
    }

    public static ModelDialog showConfirm(Activity activity, String title, String content, String yesText, String noText,
                                          ModelDialog.DialogType type, AlertButtonListener listener) {
        return ModelDialog.show(activity, title, content, yesText, noText, type, listener);
    }

    public static ModelDialog showTitledAlert(Activity activity, String content, String buttonText,
                                              ModelDialog.DialogType type, AlertButtonListener listener) {
        return ModelDialog.show(activity, content, buttonText, type, listener);
    }
}
