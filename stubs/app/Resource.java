// Stand-in for the image loader's resource: a decoded value with its class and size, released by
// recycle. The app's JSON model holds the name Resource in app.ui; the image-loading files import
// this one.
package app;

public interface Resource<Z> {
    Class<Z> getValueClass();

    Z getValue();

    /** The same value under the name the transformations read it by. */
    default Z get() {
        return getValue();
    }

    int getSize();

    void recycle();
}
