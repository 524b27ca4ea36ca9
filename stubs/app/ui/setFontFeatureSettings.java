// Firebase components stand-in: a component's factory (ComponentFactory) as the app's shrinker
// named it: makes the component from the container it is handed.
package app.ui;

public interface setFontFeatureSettings {
    Object write(setJustificationMode container);
}
