/*
 * Selection listener that, after an item is picked, looks up the stateProvince value and, when a
 * resource flag allows, refreshes store data for it. The value is fetched twice, first as a
 * CharSequence to stop on empty text and then as a String to hand to StoreLookupTask. Failures
 * from the reflective calls are unwrapped to their cause and rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class TabThreeActivity$22
        implements AdapterView.OnItemSelectedListener
{

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        try
        {
            CharSequence countryText;
            // Reads the state field through a helper class resolved at runtime
            try
            {
                // Argument order matches the write(Activity, int) signature: activity first, then
                // the view id.
                Object[] args = new Object[2];
                args[1] = R.id.stateProvince;
                args[0] = activity;
                countryText = (CharSequence) ((Class) EditTextAdapter.loadClass((char) ((ViewConfiguration.getPressedStateDuration()
                        >> 16) + 21901), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                        .getMethod("write", Activity.class, int.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                // Reflection wraps a thrown exception in InvocationTargetException; throwing the
                // cause surfaces the helper's own exception instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
            // Null or empty text ends the handler, so no lookup runs and the state list keeps its
            // entries.
            if (TextUtils.isEmpty(countryText))
                return;
            String selectedCountry;
            try
            {
                Object[] args = new Object[2];
                args[1] = R.id.stateProvince;
                args[0] = activity;
                char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 21902);
                int offset = 47 - View.resolveSizeAndState(0, 0, 0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                selectedCountry = (String) ((Class) EditTextAdapter.loadClass(c, offset,
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5))
                        .getMethod("write", Activity.class, int.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }
            // With the flag set, the state list is emptied before StoreLookupTask starts, so old
            // entries are gone while the lookup runs; with it unset, nothing further happens.
            if (activity.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                TabThreeActivity.getStateList(activity).clear();
                activity.new StoreLookupTask(selectedCountry).execute(new Void[0]);
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Clearing the selection has no effect.
     */
    @Override
    public final void onNothingSelected(AdapterView parent)
    {
    }

    TabThreeActivity$22(TabThreeActivity activity1)
    {
        activity = activity1;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private TabThreeActivity activity;
}
