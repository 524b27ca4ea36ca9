/*
 * Shows a preferences screen inflated from an XML resource, but only after onCreate runs four
 * consistency checks against the application context. Each check gets a start/end pair from
 * ResourceCache and throws MismatchException when the two differ. The checks run before
 * super.onCreate, so any failure stops creation before preference UI exists. The other overrides
 * only delegate to the superclass.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PreferencesActivity extends PreferenceActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // Each check compares two values read for the application context and aborts on a mismatch.
		{
            
        // The application context is reached through the base context; when either is null, this
        // check is skipped rather than failed.
        Context context = this.getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }
        
        if (context != null)
        {
            // The first check passes this activity's hashCode as the read argument.
            IntRange result = ResourceCache.read(context, hashCode());
            int start = result.getStart(), end = result.getEnd();
            if (end != start)
            {
                // The ValidationFailure gets end first, then start, plus a code distinct to each
                // check (128 here, 2 and 4 below); the exception is thrown either way.
                new ValidationFailure(end, start, 128);
                throw new MismatchException("-467324102");
            }
        }
        
        }
        
        {
        
        Context context = this.getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }
        
        if (context != null)
        {
            // The second check reads with both arguments zero.
            IntRange result = ResourceCache.readWindow(context, 0, 0);
            int start = result.getStart(), end = result.getEnd();
            if (end != start)
            {
                new ValidationFailure(end, start, 2);
                throw new MismatchException("-467324102");
            }
        }
        
        }
        
        {
        
        Context context = this.getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }
        
        if (context != null)
        {
            // The third check reads with a count of zero.
            IntRange result = ResourceCache.readCount(context, 0);
            int start = result.getStart(), end = result.getEnd();
            if (end != start)
            {
                new ValidationFailure(end, start, 4);
                throw new MismatchException("-467324102");
            }
        }
        
        }
        
        {
        
        Context context = this.getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        }
        
        if (context != null)
        {
            // The fourth check passes the number of files in the app's private files directory,
            // and its ListRange also carries value and extra lists besides the pair.
            ListRange result = ResourceCache.readList(context, context.fileList().length);
            int start = result.getStart(), end = result.getEnd();
            if (start != end)
            {
                List<Object> extra = new ArrayList<Object>();
                
        // On a mismatch the values are joined with ", " inside parentheses, so values a and b give
        // "(a, b)", and a null list gives "()".
        String valuesText = "";
        {
            List<String> values = result.getValues();
            if (values != null)
            {
                Iterator<String> iterator = result.getValues().iterator();
                while (iterator.hasNext())
                {
                    valuesText += iterator.next();
                    if (iterator.hasNext())
                        valuesText += ", ";
                }
            }
        }
        extra.add("(" + valuesText + ")");
        
        {
        // The extras are formatted the same way as the values, and both strings go into extra
        // before the throw.
        String extrasText = "";
        if (result.getExtras() != null)
        {
            Iterator<String> iterator = result.getExtras().iterator();
            while (iterator.hasNext())
            {
                extrasText += iterator.next();
                if (iterator.hasNext())
                    extrasText += ", ";
            }
        }
        extra.add("(" + extrasText + ")");
        }
                
                throw new MismatchException("-467324102");
            }
        }
        
        }
		// Reached only when no check threw, so the preference screen is built only after every
		// pair matched.
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
	@Override
	public void attachBaseContext(Context context) {
		super.attachBaseContext(context);
	}
	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}
	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}
	@Override
	public Resources getResources() {
		return super.getResources();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
}
