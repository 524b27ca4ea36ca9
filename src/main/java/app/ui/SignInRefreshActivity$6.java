/*
 * Runnable that refreshes the SessionManager instance's session only when
 * AppUtils.setHideOnContentScrollEnabled is non-null.
 */
package app.ui;

final class SignInRefreshActivity$6 implements Runnable {
  @Override
  public final void run() {
	  if (AppUtils.setHideOnContentScrollEnabled != null) {
		  SessionManager.getInstance().refreshSession();
	  }
  }
}
