package app.ui;

import android.content.Context;

/** Stand-in: the holder of the context that a shield check looks at, under another name. */
public class ContextProvider extends ContextHolder {
    public ContextProvider(Context context) {
        super(context);
    }
}
