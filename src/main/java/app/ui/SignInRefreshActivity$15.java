/*
 * Runnable that moves the activity's carousel pager to item 3000 without animating the scroll.
 */
package app.ui;

final class SignInRefreshActivity$15 implements Runnable {
	private SignInRefreshActivity activity;

	SignInRefreshActivity$15(
			SignInRefreshActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		SignInRefreshActivity.getPager(this.activity).setCurrentItem(3000,
				false);
	}
}
