/*
 * Layout listener that judges whether the soft keyboard is open from the gap between the root
 * view's height and the watched layout's height. A gap over a third of the root height counts as
 * shown; otherwise, unless a date or anniversary picker is up, it counts as hidden and, if the
 * bottom bar resource flag is set, a helper loaded at runtime updates the enroll view.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class TabThreeActivity$29
    implements ViewTreeObserver.OnGlobalLayoutListener
{

    TabThreeActivity$29(TabThreeActivity activity1, LinearLayout linearlayout)
    {
        activity = activity1;
        layout = linearlayout;
    }

    @Override
    public final void onGlobalLayout()
    {
    	try
    	{
    		// Example: root 1920 px and layout 1100 px give 820, above 640, so onKeyboardShown
    		// runs; a 1800 px layout gives 120 and takes the hidden branch.
    		int heightDiff = layout.getRootView().getHeight() - layout.getHeight();
            int contentViewTop = layout.getRootView().getHeight();
            if(heightDiff > contentViewTop / 3)
            	TabThreeActivity.onKeyboardShown(activity);
             else
            	if(!activity.datePickerShown && !activity.anniversaryPickerShown)
            	{
            		// Reached only when neither picker is shown, so an open picker does not
            		// trigger the hidden-keyboard handling.
            		TabThreeActivity.onKeyboardHidden(activity);
                    if(activity.getResources().getBoolean(R.bool.is_bottombar_button_enabled))
                    {
                    	// Updates the bottom bar through a helper class resolved at runtime
                    	try
                    	{
                    		// Arguments follow read(Activity, String, int): the activity, the
                    		// string "3" and the enroll view id.
                    		Object[] ab = new Object[3];
                    		ab[2] = R.id.enroll;
                    		ab[1] = "3";
                    		ab[0] = activity;
                    		((Class) EditTextAdapter.loadClass((char) (21901 - View.MeasureSpec.getMode(0)),
                    				(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47, Color.green(0) + 5))
                    				.getMethod("read", Activity.class, String.class, int.class).invoke(null, ab);
                    	}
                    	catch(Throwable e)
                    	{
                    		Throwable cause = e.getCause();
                    		if(cause != null)
                    			throw cause;
                    		throw e;
                    	}
                    }
            	}
    	}
    	catch(Throwable thrown)
    	{
    		throw rethrow(thrown);
    	}
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private TabThreeActivity activity;
    /**
     * The view whose height is compared with the root view on every layout pass.
     */
    private LinearLayout layout;
}
