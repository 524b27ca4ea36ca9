/*
 * Wraps a Dispatcher, an interface with two invoke overloads over PendingOps.Op, in one final
 * field.
 */
package app.ui;

final class DispatcherHolder {
    interface Dispatcher {
        void invoke(PendingOps.Op op);

        PendingOps.Op invoke(int id, int flags, int downTime, java.lang.Object eventTime);
    }

    final Dispatcher dispatcher;

    DispatcherHolder(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
