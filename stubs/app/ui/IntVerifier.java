// Protobuf stand-in (the enum verifier, as the app names it): whether a number is a known value.
package app.ui;

public interface IntVerifier {
    boolean isValid(int value);
}
