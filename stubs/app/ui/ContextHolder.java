package app.ui;

import android.content.Context;

/** Stand-in: the shield's holder of the context that a check looks at. */
public class ContextHolder {
    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public TextRange2 loadTextRange(int value) {
        return new TextRange2(value, value, Shield.app(context));
    }
}
