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

    public static CheckResult read(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static KeyCheckResult read(int a0) {
        return Shield.report(KeyCheckResult.class, null, a0);
    }

    public static EntryCheckResult verifyEntries(Context a0, int a1) {
        return Shield.report(EntryCheckResult.class, Shield.context(a0), a1);
    }

    public static HolderCheckResult verifyHolder(CheckContext a0, int a1) {
        return Shield.report(HolderCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyState(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult write(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }
}
