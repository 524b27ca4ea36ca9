package app.ui;

/**
 * A group of requests sharing one processor, which ExpandCollapseTask prepares and hands each
 * request to.
 */
public class RequestGroup {
    public Processor processor;

    /** Runs the group's requests: those with a target and those without. */
    public interface Processor {
        void prepare();

        void processTargeted(Request request, RequestListener listener);

        void processUntargeted(Request request, RequestListener listener);
    }
}
