// Stand-in: the image loader's resource (app.Resource) under the names BitmapEncoder's resource
// implements: its class is getResourceClass and its value get.
package app.ui;

public interface ResourceHolder<Z> extends app.Resource<Z> {
    Class<Z> getResourceClass();

    @Override
    Z get();

    @Override
    default Class<Z> getValueClass() {
        return getResourceClass();
    }

    @Override
    default Z getValue() {
        return get();
    }
}
