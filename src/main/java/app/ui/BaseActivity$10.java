/*
 * Stores the tracking identifier's id through TrackingManager.setTrackingId, but only when the
 * result succeeded and carries non-null data.
 */
package app.ui;

final class BaseActivity$10 implements ResultListener<TrackingIdentifier> {
    @Override
    public final void onResult(ResultEvent<TrackingIdentifier> result) {
        if (!result.isSuccess()) {
            return;
        }
        TrackingIdentifier trackingIdentifier = result.getData();
        if (trackingIdentifier != null) {
            TrackingManager.setTrackingId(trackingIdentifier.getId());
        }
    }
}
