// Stand-in for the image loader's cache (disk, image and memory caches), a setting that RequestConfig (its builder's settings)
// holds; no caller uses a member of it.
package app.ui;

public interface ImageCache {
}
