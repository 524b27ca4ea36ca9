/*
 * Forwards the ellipsis toggle state, with the owning activity, to BaseActivity.onEllipsisToggled.
 */
package app.ui;

final class BaseActivity$8 implements EllipsisTextView.OnToggleListener {
    private BaseActivity activity;

    BaseActivity$8(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public final void onToggle(boolean z) {
        BaseActivity.onEllipsisToggled(activity, z);
    }
}
