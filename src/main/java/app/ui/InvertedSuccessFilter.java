/*
 * Filter wired to the state tracker shared through StateTrackers for this context and stack. It
 * counts a request as constrained when the tracked Boolean value is false. It applies only to
 * requests that require battery not low.
 */
package app.ui;

import android.content.Context;

public final class InvertedSuccessFilter extends ConstraintFilter {
    public InvertedSuccessFilter(Context context, BaseHttpStack baseHttpStack) {
        super(StateTrackers.getInstance(context, baseHttpStack).stateTracker);
    }

    @Override
    final boolean isConstrained(java.lang.Object obj) {
        // A null value would throw a NullPointerException when unboxed.
        return !((Boolean) obj).booleanValue();
    }

    @Override
    final boolean hasConstraint(NetworkRequestData request) {
        return request.constraints.requiresBatteryNotLow;
    }
}
