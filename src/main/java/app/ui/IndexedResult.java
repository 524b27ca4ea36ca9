/*
 * Immutable pairing of a connection result with an integer index, both set at construction and
 * read through the two getters.
 */
package app.ui;

final class IndexedResult {
    private final ConnectionResult result;
    private final int index;

    IndexedResult(ConnectionResult result, int index) {
        ((ResultNotifier.Listener)null).onResult(result);
        this.result = result;
        this.index = index;
    }

    final int getIndex() {
        return this.index;
    }

    final ConnectionResult getResult() {
        return this.result;
    }
}
