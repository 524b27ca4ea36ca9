// Stand-in for the compat library's presenter of a toolbar's action menu.
package app.ui;

public interface ToolbarPresenter extends OverflowPresenter {
}
