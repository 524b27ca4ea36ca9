package app.ui;

/**
 * The DialogResultCallback that the app's dialogs report to, under the name its listeners use.
 */
public interface DialogClickListener extends DialogResultCallback {
}
