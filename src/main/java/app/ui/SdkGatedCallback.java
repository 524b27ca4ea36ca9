/*
 * Result callback that, on success, has the target perform the stored action only below API 26;
 * failures are ignored.
 */
package app.ui;

import android.os.Build;

final class SdkGatedCallback implements ResultCallback {
	private CallbackTarget target;
	private CallbackAction action;

	@Override
	public final void onFailure( ErrorResponse3 errorEvent )
	{
	}

	SdkGatedCallback( CallbackTarget target, CallbackAction action )
	{
		this.target = target;
		this.action = action;
	}

	@Override
	public final void onSuccess( Object param )
	{
		if( Build.VERSION.SDK_INT < 26 ) target.perform( action );
	}
}
