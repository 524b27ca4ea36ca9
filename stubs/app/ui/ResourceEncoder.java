// Stand-in for the image loader's encoder type, which EncodeStrategy extends (nothing encodes here).
package app.ui;

public interface ResourceEncoder<T> {
}
