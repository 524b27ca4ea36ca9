/*
 * Keeps a context, an id and the command dispatcher, and creates a ConstraintsTracker bound to the
 * dispatcher's executor during construction.
 */
package o;

import android.content.Context;

final class ConstraintsCmdHandler {
    final ConstraintsTracker tracker;
    final Context context;
    final CommandDispatcher dispatcher;
    final int id;

    static {
        LogTag.of("ConstraintsCmdHandler");
    }

    ConstraintsCmdHandler(Context context, int id, CommandDispatcher dispatcher) {
        this.context = context;
        this.id = id;
        this.dispatcher = dispatcher;
        // Reads dispatcher.executor after the field is assigned, so a null dispatcher throws
        // NullPointerException here.
        this.tracker = new ConstraintsTracker(this.context, this.dispatcher.executor, null);
    }
}
