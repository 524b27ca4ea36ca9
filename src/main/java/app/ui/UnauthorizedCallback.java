/*
 * Login result callback. On success it passes the LoginResult to the object returned by
 * AppBarLayout$Behavior.MediaBrowserCompat$CustomActionResultReceiver(), saves it in
 * LoginResultStore, then JSON-encodes it. On failure, only an HTTP 401 response triggers work,
 * including reporting ValidateFailure.
 */
package app.ui;

import app.ui.AppBarLayout$Behavior;
import app.ui.GoogleMapOptions;

final class UnauthorizedCallback implements ResultCallback {
	@Override
	public final void onFailure( ErrorResponse3 errorEvent )
	{
		// A null event, a null response or any status other than 401 leads to no action.
		if( errorEvent != null && errorEvent.response != null && errorEvent.response.statusCode == 401 ) {
			AppBarLayout$Behavior behavior = AppBarLayout$Behavior.MediaBrowserCompat$CustomActionResultReceiver();
			behavior.RemoteActionCompatParcelizer( GoogleMapOptions.FETCH_TRACKED_STORES, behavior
					.IconCompatParcelizer(), null, null );
			behavior.RemoteActionCompatParcelizer( AnalyticsEvent.ValidateFailure );
			behavior.MediaBrowserCompat$CustomActionResultReceiver = false;
			behavior.MediaDescriptionCompat();
		}
	}

	@Override
	public final void onSuccess( Object loginResultParam )
	{
		// The cast throws for values that are not LoginResult; null passes it and reaches write
		// and save unchanged.
		LoginResult loginResult = (LoginResult) loginResultParam;
		AppBarLayout$Behavior.MediaBrowserCompat$CustomActionResultReceiver().write( loginResult );
		LoginResultStore.getInstance().save( loginResult );

		JsonEncoder encoder = new JsonEncoder();
		// A null result is encoded as the JSON null value, because calling getClass on null would
		// throw.
		if( loginResult == null ) {
			encoder.encodeTree( JsonNullValue.INSTANCE );
		}
		else {
			encoder.encode( loginResult, loginResult.getClass() );
		}
	}
}
