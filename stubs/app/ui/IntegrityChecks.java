package app.ui;

import android.content.Context;

/**
 * Stand-in for the app shield's checks, one static method per form that the callers use; the
 * other checker names (IntegrityChecker, ResourceCache, ...) reach them as subclasses. Each check
 * reports the running app as it finds it (see Shield), so an untouched app passes.
 */
public class IntegrityChecks {
    protected IntegrityChecks() {
    }

    public static ListResult read(Context context, int value) {
        return new ListResult(value, value, Shield.files(context), Shield.files(context));
    }

    public static TextRange2 fetchRange(ContextHolder holder, int value) {
        return holder.loadTextRange(value);
    }

    public static ListRange fetchList(Context context, int value) {
        return RangeFactory.write(context, value);
    }
}
