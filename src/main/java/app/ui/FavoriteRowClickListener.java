/*
 * Handles a tap on a favorite row, first checking the shared FavoriteStoreAdapter.dialogShowing
 * flag and then running the same reflectively invoked static check twice: once with the activity,
 * and once with it as FavoriteStoreActivity. When both checks pass and the row's record exists, it
 * shows loading, builds a JSON object carrying the record id under "faveid", and hands it, with a
 * value derived from the activity, to an instance method on the presenter. A failed check resets
 * the flag and passes the activity to a static helper instead.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;

import org.json.JSONObject;

/**
 * Holds the adapter and the position captured when the row was bound; the record itself is read
 * from the adapter only at tap time.
 */
final class FavoriteRowClickListener implements View.OnClickListener
{
	private FavoriteStoreAdapter adapter;
	private int position;
    
    FavoriteRowClickListener(FavoriteStoreAdapter adapter,int position)
    {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
    	try
		{
        v.getTag();
        
        // Taps are ignored while a delete dialog is up or an earlier row tap is still pending.
        if (FavoriteStoreAdapter.dialogShowing)
        	return;
        if (!FavoriteStoreAdapter.dialogShowing)
		{
        	// On the allowed path the flag is not cleared here. Further taps stay ignored until the
        	// basket's answer (FavoriteStoreActivity), a dialog dismissal or a new adapter clears it.
        	FavoriteStoreAdapter.dialogShowing = true;
			Activity activity = FavoriteStoreAdapter.getActivity(adapter);
			boolean isAllowed;
			try
			{
				java.lang.Object[] args = {activity};
				char lookupChar = (char) View.resolveSizeAndState(0, 0, 0);
				float complexToFloat = TypedValue.complexToFloat(0);
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				// The Boolean result of the static check on the activity decides whether anything
				// else runs.
				isAllowed = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(lookupChar,
						(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 42,
						4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
						.getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
			}
			catch (Throwable e)
			{
				// Unwraps the exception thrown inside the invoked method, so it surfaces instead
				// of the reflective wrapper.
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			if (!isAllowed)
			{
				// Released before returning so the next tap is handled.
				FavoriteStoreAdapter.dialogShowing = false;
				try
				{
					java.lang.Object[] args = {activity};
					char lookupChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					((java.lang.Class<?>) ClassResolver.resolve(lookupChar, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41,
							5 - (android.os.Process.myTid() >> 22)))
							.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				return;
			}
		try
		{
        // When the activity is not a FavoriteStoreActivity, the tap ends here without a request.
        if (FavoriteStoreAdapter.getActivity(adapter) instanceof FavoriteStoreActivity)
        {
        	FavoriteStoreActivity fsa = (FavoriteStoreActivity) FavoriteStoreAdapter.getActivity(adapter);
            // An index past the end is caught below.
            TimeRangeRecord store=(TimeRangeRecord)adapter.stores.get(position);
			boolean isStoreAllowed;
			try
			{
				java.lang.Object[] args = {fsa};
				char lookupChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
				int lookupIndex = TextUtils.indexOf("", "", 0, 0) + 42;
				long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
				// A second check, with the activity as a FavoriteStoreActivity; the request runs
				// only if it returns true and the record is non-null.
				isStoreAllowed = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(lookupChar, lookupIndex,
						(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4))
						.getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
           
			if (isStoreAllowed && store != null )
			{
			
				fsa.showLoading();
				JSONObject parameters = new JSONObject();
				try
				{
					// JSONObject.put declares a checked JSONException; if it fails, the error is
					// logged and the request still goes out with the object lacking faveid.
					parameters.put("faveid", store.id);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				java.lang.Object favorites = fsa.presenter;
				java.lang.Object contextString;
				try
				{
					java.lang.Object[] args = {fsa};
					long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					// The derived value becomes the String first argument of the presenter method.
					contextString = ((java.lang.Class<?>) ClassResolver.resolve((char) (packedPositionForGroup < 0L ? -1
							: packedPositionForGroup == 0L ? 0 : 1),
							43 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
							Gravity.getAbsoluteGravity(0, 0) + 5))
							.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class)
							.invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				try
				{
					java.lang.Object[] args = new java.lang.Object[2];
					args[1] = parameters;
					// Order follows the declared (String, JSONObject) parameters; the Boolean
					// result is unboxed and dropped.
					args[0] = contextString;
					char lookupChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
					float length = PointF.length(0.0F, 0.0F);
					((Boolean) ((java.lang.Class<?>) ClassResolver.resolve(lookupChar,
							(length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 8, Color.argb(0, 0, 0, 0) + 4))
							.getMethod("RemoteActionCompatParcelizer", java.lang.String.class,
							JSONObject.class).invoke(favorites, args)).booleanValue();
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
			}
			else {
				// This path releases the flag itself, since no request is sent here.
				FavoriteStoreAdapter.dialogShowing = false;
				try
				{
					java.lang.Object[] args = {fsa};
					((java.lang.Class<?>) ClassResolver.resolve((char) (android.os.Process.myTid() >> 22),
							42 - KeyEvent.getDeadChar(0, 0), Color.green(0) + 5))
							.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
							.invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
			}
           
        }
		}
		catch (IndexOutOfBoundsException e)
		{
			// Both handlers log and release the flag; other Throwables go to rethrow.
			FavoriteStoreAdapter.dialogShowing = false;
			e.printStackTrace();
		}
		catch (Exception e)
		{
			FavoriteStoreAdapter.dialogShowing = false;
			e.printStackTrace();
		}
		}
		}
		catch (Throwable thrown)
		{
			// Errors, and anything thrown outside the inner try, leave onClick through the erased
			// cast in rethrow without a throws clause.
			throw rethrow(thrown);
		}
    }

	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
