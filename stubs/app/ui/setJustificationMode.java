// Firebase components stand-in: the container a component factory is handed (ComponentContainer)
// as the app's shrinker named it; the factories here read nothing from it.
package app.ui;

public interface setJustificationMode {
}
