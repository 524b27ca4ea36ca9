package app.ui;

/**
 * Refreshes the session only when one is current. With no session it does nothing.
 */
final class SignInRefreshActivity$6 implements Runnable {
  @Override
  public final void run() {
	  if (SessionHolder.getCurrentSession() != null) {
		  SessionManager.getInstance().refreshSession();
	  }
  }
}
