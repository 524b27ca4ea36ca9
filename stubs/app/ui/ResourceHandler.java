// Stand-in for the image loader's decoder under the name BitmapEncoder implements: whether it takes
// a source with the load's options, and the source decoded into a resource of the asked size.
package app.ui;

public interface ResourceHandler {
    boolean handles(Object source, OptionsHolder options);

    ResourceHolder decode(Object source, int width, int height, OptionsHolder options);
}
