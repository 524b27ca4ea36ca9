// Stand-in for the measurement library's listener a ResourceLoadTask loads for: the app it asks
// about.
package app.ui;

public final class ResourceListener {
    public final String target;

    public ResourceListener(String target) {
        this.target = target;
    }
}
