// Stand-in for the data transport's registry of back ends: the back end of a name, or null.
package app.ui;

public interface BackendLookup {
    Backend get(String name);
}
