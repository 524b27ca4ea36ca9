// Stand-in for the data transport's back-end factory (a class the manifest lists): makes the back
// end for its creation context.
package app.ui;

public interface BackendFactory {
    Backend create(CreationContext context);
}
