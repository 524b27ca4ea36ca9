// Stand-in for the bundled reactive-streams library's argument check under the short name the code
// uses: a count that must be positive.
package app.ui;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " must be positive but was: " + value);
        }
    }
}
