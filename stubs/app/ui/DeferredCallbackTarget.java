// Stand-in for the toolkit's holder of a deferred boolean result: the handler it is delivered to.
package app.ui;

public class DeferredCallbackTarget {
    public BooleanListener handler;
}
