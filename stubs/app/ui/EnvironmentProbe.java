package app.ui;

import android.content.Context;

/** Stand-in: the shield's probe of the environment the app runs in, reporting it as found. */
public class EnvironmentProbe {
    private final Context context;

    public EnvironmentProbe(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static LabeledRange read(Context context, int value) {
        return new LabeledRange(value, value, Shield.app(context));
    }

    public static LabeledRange readDefault(int value) {
        return new LabeledRange(value, value, "");
    }

    public static LabeledRange readDefault(Context context, int value) {
        return read(context, value);
    }
}
