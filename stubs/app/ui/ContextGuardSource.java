package app.ui;

import android.content.Context;

/** Stand-in: the holder of the context that a shield check looks at, under another name. */
public class ContextGuardSource extends ContextHolder {
    public ContextGuardSource(Context context) {
        super(context);
    }
}
