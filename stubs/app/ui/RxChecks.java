// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (argument checks).
package app.ui;

public final class RxChecks {
    public static void verifyPositive(int value, String name) {
        Preconditions.checkPositive(value, name);
    }
}
