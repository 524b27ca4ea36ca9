// Bundled JSON library stand-in: its type resolver under the name the reflective factory uses (the
// type helpers are TypeUtils).
package app.ui;

public final class GenericResolver extends TypeUtils {
    private GenericResolver() {
    }
}
