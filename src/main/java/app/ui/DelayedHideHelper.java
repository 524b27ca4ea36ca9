/*
 * Posts a hide task two seconds after scheduling and removes it on cancel, but only while
 * AUTO_HIDE is on. When feature support is available and per-item auto-hide is enabled for the
 * current item, each schedule builds a new PendingHideTask with a state snapshot; otherwise the
 * single shared HideTask is reused.
 */
package app.ui;

final class DelayedHideHelper {
	final OverlayHost view;
	/**
	 * Only the latest per-item task is kept, since each schedule overwrites it, so cancelHide
	 * removes just that one.
	 */
	private PendingHideTask               pendingTask;
	private final Runnable        hideTask;

	DelayedHideHelper( OverlayHost view )
	{
		this.view = view;
		hideTask = new HideTask( this );
	}

	final void cancelHide()
	{
		// View state is refreshed before the feature checks, even when auto-hide turns out to be
		// off.
		view.updateState();
		if( !view.getFeatures().isEnabled( Feature.AUTO_HIDE ) ) {
			return;
		}
		if( FeatureSupport.isAvailable() && view.getFeatures().isEnabledFor( view.getCurrentItem().getId(), Feature.ITEM_AUTO_HIDE ) ) {
			if( pendingTask != null ) {
				OverlayHost.handlerOf( view ).removeCallbacks( pendingTask );
			}
		}
		else {
			OverlayHost.handlerOf( view ).removeCallbacks( hideTask );
		}
	}

	final void scheduleHide()
	{
		if( !view.getFeatures().isEnabled( Feature.AUTO_HIDE ) ) {
			return;
		}
		if( FeatureSupport.isAvailable() && view.getFeatures().isEnabledFor( view.getCurrentItem().getId(), Feature.ITEM_AUTO_HIDE ) ) {
			pendingTask = new PendingHideTask( this, view.getState().snapshot() );
			OverlayHost.handlerOf( view ).postDelayed( pendingTask, 2000L );
		}
		else {
			OverlayHost.handlerOf( view ).postDelayed( hideTask, 2000L );
		}
	}
}
