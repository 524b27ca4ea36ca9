package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The app's alert and confirmation dialog under the name many screens use: each call shows
 * ModelDialog with the same texts, kind and listener. The kinds are ModelDialog's, under the
 * holder names the callers use.
 */
public final class ConfirmDialog {
    /** Set while a dialog of this name is meant to be showing; the screens clear it. */
    public static boolean isShowing;

    private ConfirmDialog() {
    }

    public static ModelDialog show(Activity activity, String title, String content, String buttonText,
                                   ModelDialog.DialogType type, DialogResultCallback listener) {
        isShowing = true;
        return ModelDialog.show(activity, title, content, buttonText, type, listener);
    }

    public static ModelDialog show(Activity activity, String title, String content, String yesText, String noText,
                                   ModelDialog.DialogType type, DialogResultCallback listener) {
        isShowing = true;
        return ModelDialog.show(activity, title, content, yesText, noText, type, listener);
    }

    public static ModelDialog show(Fragment fragment, String title, String content, String yesText, String noText,
                                   ModelDialog.DialogType type, DialogResultCallback listener) {
        return show(fragment.getActivity(), title, content, yesText, noText, type, listener);
    }

    public static ModelDialog showConfirmDialog(Activity activity, String title, String content, String yesText, String noText,
                                                ModelDialog.DialogType type, DialogResultCallback listener) {
        return show(activity, title, content, yesText, noText, type, listener);
    }

    public static ModelDialog showConfirmation(Activity activity, String title, String content, String yesText, String noText,
                                               ModelDialog.DialogType type, DialogResultCallback listener) {
        return show(activity, title, content, yesText, noText, type, listener);
    }

    /** The dialog kinds under the holder names the screens use. */
    public static class DialogType {
        public static final ModelDialog.DialogType ALERT = ModelDialog.DialogType.ALERT;
        public static final ModelDialog.DialogType ALERTTITLE = ModelDialog.DialogType.ALERTTITLE;
        public static final ModelDialog.DialogType ALERTCONFIRMATION = ModelDialog.DialogType.ALERTCONFIRMATION;
        public static final ModelDialog.DialogType ALERTDELETE = ModelDialog.DialogType.ALERTDELETE;
    }

    public static final class Style extends DialogType {
    }

    public static final class TitleStyle extends DialogType {
    }

    public static final class TitleType extends DialogType {
    }

    public static final class Type extends DialogType {
    }

    public static final class type extends DialogType {
    }
}
