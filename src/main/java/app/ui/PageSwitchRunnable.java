/*
 * Jumps the activity's carousel straight to item 3000 without animation; viewPager is read only
 * when run, so it must exist by then.
 */
package app.ui;

final class PageSwitchRunnable implements Runnable {
    private ZiplineLandingActivity activity;

    PageSwitchRunnable(ZiplineLandingActivity ziplineLandingActivity) {
        this.activity = ziplineLandingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.viewPager.setCurrentItem(3000, false);
    }
}
