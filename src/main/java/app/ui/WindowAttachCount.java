/*
 * Five package-private long counters with no behaviour of their own.
 */
package app.ui;

public final class WindowAttachCount {
    long value;
    long secondValue;
    long thirdValue;
    long fourthValue;
    long fifthValue;
}
