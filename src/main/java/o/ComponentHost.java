package o;

import android.content.Context;

/**
 * What the components in this package share: the application context they work in.
 */
public class ComponentHost {
    private Context context;

    public ComponentHost(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final Context getContext() {
        return context;
    }
}
