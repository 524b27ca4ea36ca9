package app.ui;

import android.content.Context;

/** Stand-in: the holder of the context that a shield check looks at, under another name. */
public class CheckedContext extends ContextHolder {
    public CheckedContext(Context context) {
        super(context);
    }
}
