/*
 * Refreshes the session through SessionManager, but only when
 * AppUtils.setHideOnContentScrollEnabled is non-null.
 */
package app.ui;

final class CacheRefreshRunnable implements Runnable {

    @Override
    public void run() {
        if (AppUtils.setHideOnContentScrollEnabled != null) {
            SessionManager.getInstance()
                    .refreshSession();
        }
    }
}
