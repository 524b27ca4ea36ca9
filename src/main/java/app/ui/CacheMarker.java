// Marks an image cache that the image loader may keep between screens.
package app.ui;

public interface CacheMarker {
}
