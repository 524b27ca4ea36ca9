// Stand-in for the compat library's menu model, whose callback a toolbar's menu is set up with.
package app.ui;

public interface MenuModel {
    interface Callback {
    }
}
