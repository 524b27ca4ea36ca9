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

    public static LabeledRange read(Context a0, int a1) {
        return Shield.report(LabeledRange.class, Shield.context(a0), a1);
    }

    public static LabeledRange readDefault(Context a0, int a1) {
        return Shield.report(LabeledRange.class, Shield.context(a0), a1);
    }

    public static LabeledRange readDefault(int a0) {
        return Shield.report(LabeledRange.class, null, a0);
    }
}
