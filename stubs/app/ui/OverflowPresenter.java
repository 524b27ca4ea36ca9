// Stand-in for the compat library's menu presenter, whose callback a toolbar's overflow menu is
// set up with.
package app.ui;

public interface OverflowPresenter {
    interface Callback {
    }
}
