/*
 * Handles a tap on a favorite row's delete icon. It first checks the shared
 * FavoriteStoreAdapter.dialogShowing flag, then asks a reflectively invoked static check whether
 * to continue, and only then builds a confirmation dialog sized from the adapter's precomputed
 * margins. When the check returns false, the flag is reset and the activity is passed to a second
 * static helper instead of showing the dialog. The yes button repeats the check; when it passes
 * and the row's record exists, it shows loading and passes the record id to an instance method on
 * the activity's presenter. The flag is cleared again by the yes button, or by DialogResetListener
 * when the dialog is dismissed.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;

/**
 * A new instance is made on each bind, so position is the adapter index captured at that bind, and
 * the record is looked up only when yes is tapped.
 */
final class FavoriteDeleteListener implements View.OnClickListener
{
	final FavoriteStoreAdapter adapter;
	final int position;
	
	FavoriteDeleteListener(FavoriteStoreAdapter adapter,int position) 
	{
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{
		try
		{
		// A second tap is ignored while a delete dialog is up or an earlier row tap is still
		// pending, because both listeners share this flag.
		if (FavoriteStoreAdapter.dialogShowing)
			return;
		if (!FavoriteStoreAdapter.dialogShowing)
		{
			// Set before any other work so that taps arriving during the check below return early;
			// the not-allowed branch clears it again before returning.
			FavoriteStoreAdapter.dialogShowing = true;
			Activity activity = FavoriteStoreAdapter.getActivity(adapter);
			boolean isAllowed;
			try
			{
				java.lang.Object[] args = {activity};
				// The resolved class's static method takes the activity as its only Context
				// argument, and its Boolean result decides whether the dialog is shown at all.
				isAllowed = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve((char) ExpandableListView.getPackedPositionGroup(0L),
						View.MeasureSpec.getMode(0) + 42, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5))
						.getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
			}
			catch (Throwable e)
			{
				// Method.invoke wraps anything thrown inside the called method in an
				// InvocationTargetException, so the cause is unwrapped and thrown to surface the
				// original exception; exceptions without a cause are thrown unchanged.
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			if (!isAllowed)
			{
				// Cleared before returning so the next tap is handled; the activity then goes to a
				// static helper in place of the dialog.
				FavoriteStoreAdapter.dialogShowing = false;
				try
				{
					java.lang.Object[] args = {activity};
					float scrollFriction = ViewConfiguration.getScrollFriction();
					((java.lang.Class<?>) ClassResolver.resolve((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
							- 1), 42 - (ViewConfiguration.getJumpTapTimeout() >> 16),
							View.MeasureSpec.getMode(0) + 5))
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
			// Each layout value below comes from the adapter. For example, with a width of 1080
			// the title side margin is (int)(1080 * .0788) = 85, and the container's horizontal
			// padding is 2 * (int)(16.2) = 32.
			final Dialog dialog = new Dialog(FavoriteStoreAdapter.getActivity(adapter), R.style.AlertDialog);
			dialog.setContentView(R.layout.favorite_alert_dialog);
			RelativeLayout favoriteAlertRelativeLayout = (RelativeLayout) dialog.findViewById(R.id.favoriteAlertRelativeLayout);
			TextView favoriteAlertTitleTextView = (TextView) dialog.findViewById(R.id.favoriteAlertTitleTextView);
			TextView favoriteYesButtonTextView = (TextView) dialog.findViewById(R.id.favoriteYesButton);
			TextView favoriteNoButtonTextView = (TextView) dialog.findViewById(R.id.favoriteNoButton);
			// This cast requires the relative layout's parent in favorite_alert_dialog to be a
			// LinearLayout, and the casts below require the title and buttons to sit in a
			// RelativeLayout; otherwise a ClassCastException leaves through rethrow.
			LinearLayout.LayoutParams lpRelativeLayout = (LinearLayout.LayoutParams) favoriteAlertRelativeLayout.getLayoutParams();
			lpRelativeLayout.setMargins(adapter.titleSideMargin,0 , adapter.titleSideMargin, 0);
			favoriteAlertRelativeLayout.setLayoutParams(lpRelativeLayout);
			favoriteAlertRelativeLayout.setPadding(2*adapter.containerPaddingHorizontal, 2*adapter.containerPaddingVertical, 2*adapter.containerPaddingHorizontal, 2*adapter.containerPaddingVertical);
			 RelativeLayout.LayoutParams lpTitleTextView = (RelativeLayout.LayoutParams) favoriteAlertTitleTextView.getLayoutParams();
			lpTitleTextView.setMargins(adapter.titleSideMargin, adapter.titleTopMargin,adapter.titleSideMargin, 0);
			favoriteAlertTitleTextView.setLayoutParams(lpTitleTextView);
			 RelativeLayout.LayoutParams lpYesButtonTextView = (RelativeLayout.LayoutParams) favoriteYesButtonTextView.getLayoutParams();
			// The yes button is inset only on its left and the no button only on its right, so
			// they mirror each other; both get the same fixed width, e.g. (int)(1080 * .2) = 216.
			lpYesButtonTextView.setMargins(adapter.buttonSideMargin, adapter.buttonVerticalMargin, 0, adapter.buttonVerticalMargin);
			lpYesButtonTextView.width = adapter.buttonWidth;
			favoriteYesButtonTextView.setLayoutParams(lpYesButtonTextView);
			favoriteYesButtonTextView.setPadding(0, adapter.buttonPadding, 0, adapter.buttonPadding);
			 RelativeLayout.LayoutParams lpNoButtonTextView = (RelativeLayout.LayoutParams) favoriteNoButtonTextView.getLayoutParams();
			lpNoButtonTextView.setMargins(0, adapter.buttonVerticalMargin, adapter.buttonSideMargin, adapter.buttonVerticalMargin);
			lpNoButtonTextView.width = adapter.buttonWidth;
			favoriteNoButtonTextView.setLayoutParams(lpNoButtonTextView);
			favoriteNoButtonTextView.setPadding(0, adapter.buttonPadding, 0, adapter.buttonPadding);
			// The flag is not cleared on this line; if this listener dismisses the dialog, the
			// DialogResetListener registered after show clears it.
			favoriteNoButtonTextView.setOnClickListener(new DialogDismissListener(dialog));
			
			favoriteYesButtonTextView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					try
					{
					// Cleared first so the flag is released whether the steps below succeed or
					// throw.
					FavoriteStoreAdapter.dialogShowing = false;
					try
					{
						// When the activity is some other type, nothing is sent, but the dialog is
						// still dismissed below.
						if ((FavoriteStoreAdapter.getActivity(adapter) instanceof FavoriteStoreActivity))
						{
							FavoriteStoreActivity fsa = (FavoriteStoreActivity) FavoriteStoreAdapter.getActivity(adapter);
							// A position that no longer exists in stores throws
							// IndexOutOfBoundsException, which is caught below and also skips the
							// dismiss.
							TimeRangeRecord store = (TimeRangeRecord) adapter.stores
									.get(position);
							boolean isAllowed;
							try
							{
								java.lang.Object[] args = {fsa};
								float minVolume = AudioTrack.getMinVolume();
								// The same kind of static check as before the dialog, now given
								// the activity as a FavoriteStoreActivity.
								isAllowed = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve((char) (minVolume > 0.0F
										? 1 : minVolume == 0.0F ? 0 : -1),
										ExpandableListView.getPackedPositionGroup(0L) + 42,
										(ViewConfiguration.getJumpTapTimeout() >> 16) + 5))
										.getMethod("MediaBrowserCompat$MediaItem", Context.class)
										.invoke(null, args);
							}
							catch (Throwable e)
							{
								Throwable cause = e.getCause();
								if (cause != null)
									throw cause;
								throw e;
							}
							if (isAllowed && store != null )
							{
								fsa.showLoading();
								java.lang.Object favorites = fsa.presenter;
								java.lang.Object contextString;
								try
								{
									java.lang.Object[] args = {fsa};
									// A static helper derives a value from the activity; it must
									// be a String at run time, because it becomes the first
									// argument of the presenter call below.
									contextString = ((java.lang.Class<?>) ClassResolver.resolve((char) Color.blue(0),
											TextUtils.indexOf("", "") + 42, 5 - TextUtils.indexOf("", "", 0)))
											.getMethod("MediaBrowserCompat$CustomActionResultReceiver",
											Context.class).invoke(null, args);
								}
								catch (Throwable e)
								{
									Throwable cause = e.getCause();
									if (cause != null)
										throw cause;
									throw e;
								}
								// store.id is turned into text through StringBuilder.append
								// whatever its type, since the presenter method takes two Strings.
								java.lang.String favoriteId = new StringBuilder()
										.append(store.id).toString();
								try
								{
									java.lang.Object[] args = new java.lang.Object[2];
									args[1] = favoriteId;
									// Arguments follow the declared (String, String) order: the
									// derived value first, the id second. The method is an
									// instance method on the presenter object, and its Boolean
									// result is unboxed and then discarded.
									args[0] = contextString;
									((Boolean) ((java.lang.Class<?>) ClassResolver.resolve((char) Color.alpha(0),
											8 - View.MeasureSpec.getSize(0),
											4 - TextUtils.indexOf("", "", 0, 0)))
											.getMethod("IconCompatParcelizer", java.lang.String.class,
											java.lang.String.class).invoke(favorites, args)).booleanValue();
								}
								catch (Throwable e)
								{
									Throwable cause = e.getCause();
									if (cause != null)
										throw cause;
									throw e;
								}
							}
							else
							{
								try
								{
									// When the check fails or the record is null, the activity
									// goes to the same kind of static helper used when the first
									// check failed.
									java.lang.Object[] args = {fsa};
									char lookupChar = (char) TextUtils.indexOf("", "");
									int lookupIndex = TextUtils.lastIndexOf("", '0', 0) + 43;
									long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
									((java.lang.Class<?>) ClassResolver.resolve(lookupChar, lookupIndex,
											6 - (globalActionKeyTimeout < 0L ? -1
											: globalActionKeyTimeout == 0L ? 0 : 1)))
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
						// Reached only when nothing above threw.
						dialog.dismiss();
					}
					catch (IndexOutOfBoundsException e)
					{
						// Exceptions are logged and swallowed, leaving the dialog open with the
						// flag already cleared; Errors go on to the outer catch and rethrow.
						e.printStackTrace();
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					}
					catch (Throwable thrown)
					{
						throw rethrow(thrown);
					}

				}

				/**
				 * Rethrows any throwable without declaring it.
				 */
				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
				{
					// The cast to the type parameter is erased, so any Throwable, checked or not,
					// leaves onClick without a throws clause; the RuntimeException return type
					// only lets callers write throw rethrow(...).
					throw (T) thrown;
				}
			});
			// Back presses and outside touches cannot close the dialog, so it closes only when
			// code calls dismiss.
			dialog.setCancelable(false);
			dialog.show();
			// Registered after show, but still invoked on any later dismiss, including the yes
			// button's, so the flag is reset however the dialog closes.
			dialog.setOnDismissListener(new DialogResetListener());
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));
			// The title and the buttons are passed to reflectively resolved helpers
			long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
			char titleLookupChar = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
			int titleLookupIndex = 42 - View.MeasureSpec.getSize(0);
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			// getField(...).get(null) reads a static field of the resolved class; its value
			// becomes the String argument of the write call for the title.
			java.lang.Object titleValue = ((java.lang.Class<?>) ClassResolver.resolve(titleLookupChar, titleLookupIndex,
					(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4))
					.getField("write").get(null);
			View[] titleViews = {favoriteAlertTitleTextView};
			try
			{
				java.lang.Object[] args = new java.lang.Object[3];
				args[2] = titleViews;
				args[1] = titleValue;
				// Argument order matches the declared (Context, String, View[]) parameters; the
				// view array is passed as a single argument, not spread.
				args[0] = FavoriteStoreAdapter.getActivity(adapter);
				((java.lang.Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
						TextUtils.indexOf("", "", 0, 0) + 42, 4 - ImageFormat.getBitsPerPixel(0)))
						.getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, args);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			Activity buttonsActivity = FavoriteStoreAdapter.getActivity(adapter);
			// A second static field supplies the String used for both buttons, and the buttons
			// share one View[] so a single call covers them.
			java.lang.Object buttonsValue = ((java.lang.Class<?>) ClassResolver.resolve((char) (MotionEvent.axisFromString("") + 1),
					42 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -16777211 - Color.rgb(0, 0, 0)))
					.getField("RemoteActionCompatParcelizer").get(null);
			View[] buttonViews = {favoriteYesButtonTextView, favoriteNoButtonTextView};
			try
			{
				java.lang.Object[] args = new java.lang.Object[3];
				args[2] = buttonViews;
				args[1] = buttonsValue;
				args[0] = buttonsActivity;
				((java.lang.Class<?>) ClassResolver.resolve((char) Gravity.getAbsoluteGravity(0, 0),
						42 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
						5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
						.getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, args);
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
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// Erasure turns the cast into a no-op, so the original Throwable is thrown as it is, with
		// its type and stack trace unchanged.
		throw (T) thrown;
	}

}
