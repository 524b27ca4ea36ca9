// Play-services stand-in: the signal a waiting party is released by once a step is done.
package app.ui;

public final class CompletionSignals {
    private CompletionSignals() {
    }

    public interface DoneListener {
        void onDone();
    }
}
