/*
 * Immutable holder for a single String value fixed at construction.
 */
package app.ui;

final class StringHolder {
    final String value;

    public StringHolder(String str) {
        this.value = str;
    }
}
