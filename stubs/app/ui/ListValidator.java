package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the app shield's checks under the name ListValidator: one static method per form that the
 * callers use, each reporting the running app as it finds it (see Shield), so an untouched app
 * passes.
 */
public class ListValidator {
    protected ListValidator() {
    }

    public static ListResult validate(Context a0, int a1) {
        return Shield.report(ListResult.class, Shield.context(a0), a1);
    }
}
