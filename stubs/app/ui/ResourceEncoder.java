// Stand-in for the image loader's encoder: writes one value to a cache file, true when it did.
package app.ui;

public interface ResourceEncoder<T> {
}
