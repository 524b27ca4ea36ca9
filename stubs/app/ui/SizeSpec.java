// Stand-in for Kotlin's default-constructor marker under the short name SizeSpec: a type that only
// tells a generated constructor apart from the plain one; nothing makes one, callers pass null.
package app.ui;

public final class SizeSpec {
    private SizeSpec() {
    }
}
