package app.ui;

/**
 * The state of a piece of work that RemainderAdapter reports on: whether nothing of it remains.
 */
final class RemainderState {
    boolean complete;

    boolean isComplete() {
        return complete;
    }
}
