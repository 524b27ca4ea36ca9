// Stand-in for Firebase's component container as a component factory sees it; the app's factories
// ask nothing of it.
package app.ui;

public interface ComponentLookup {
}
