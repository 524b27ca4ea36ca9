/*
 * Pairs a custom tabs Intent with its extras. The nested Builder starts an ACTION_VIEW intent,
 * optionally tied to a CustomTabsSession. Builder's menu, extras and action-button fields start
 * null, and showTitle starts true.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

import androidx.browser.customtabs.CustomTabsSession;

/**
 * A class helper for building custom tabs Intents.
 */
public final class SessionIntent {
	public final Intent intent;
	public final Bundle extras;

	public SessionIntent( Intent intent, Bundle extras )
	{
		this.intent = intent;
		this.extras = extras;
	}

	public static final class Builder {
		public final Intent           intent       = new Intent( Intent.ACTION_VIEW );
		public ArrayList<Bundle> menuItems    = null;
		public Bundle            extras       = null;
		public ArrayList<Bundle> actionButtons = null;
		public boolean           showTitle    = true;

		private Builder( CustomTabsSession session )
		{
			if( session != null ) {
				// setPackage limits intent resolution to the session's browser package, so no
				// other app handles it.
				intent.setPackage( session.mComponentName.getPackageName() );
			}

			Bundle        b          = new Bundle();
			IBinder binder     = (session != null ? session.mCallback.asBinder() : null);
			BundleHelper.putBinder( b, "android.support.customtabs.extra.SESSION", binder );

			// putExtras copies the bundle's entries, including the session entry, into the
			// intent's own extras.
			intent.putExtras( b );
		}

		public Builder()
		{
			// The public constructor passes no session, so no package is set and the session
			// binder is null.
			this( null );
		}
	}
}
