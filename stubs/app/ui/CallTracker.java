// Play-services stand-in: a connection's tracker of the calls still waiting for their outcome (a
// call that is not tracked, as BooleanKeyedRequest, leaves it as it is).
package app.ui;

public final class CallTracker {
}
