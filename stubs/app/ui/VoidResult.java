// Curbside SDK stand-in: the empty result that its calls' callbacks give back.
package app.ui;

public final class VoidResult {
    private VoidResult() {
    }
}
