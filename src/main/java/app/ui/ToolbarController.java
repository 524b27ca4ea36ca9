/*
 * Declares what a toolbar implementation offers its host: icon, logo and window title, overflow
 * menu visibility and pending state, menu and presenter callbacks, display options and navigation
 * mode, collapsing an expanded action view, and an animation toward a given visibility. It holds
 * no state; each implementation decides how these calls map onto its views.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

public interface ToolbarController {
  void setIcon(int resId);

  void setIcon(Drawable d);

  void setLogo(int resId);

  void setWindowTitle(CharSequence title);

  void setWindowCallback(Window.Callback cb);

  boolean canShowOverflowMenu();

  boolean isOverflowMenuShowing();

  boolean isOverflowMenuShowPending();

  boolean showOverflowMenu();

  boolean hideOverflowMenu();

  void setMenuPrepared();

  void setMenu(Menu menu, OverflowPresenter.Callback cb);

  void setMenuCallbacks(OverflowPresenter.Callback actionMenuPresenterCallback,
      MenuModel.Callback menuBuilderCallback);

  Menu getMenu();

  void dismissPopupMenus();

  int getDisplayOptions();

  void setDisplayOptions(int opts);

  ViewGroup getToolbarContainer();

  boolean hasExpandedActionView();

  void collapseActionView();

  Context getContext();

  void setNavigationMode(int mode);

  ViewAnimation setupAnimatorToVisibility(int visibility, long duration);

  void setMenuPresenter(ToolbarPresenter presenter);

  void saveMenuState();
}
