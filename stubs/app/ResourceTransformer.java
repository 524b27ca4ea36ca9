// Stand-in for the image loader's transcoder: turns a decoded resource into a resource of another
// kind, with the load's options.
package app;

public interface ResourceTransformer<Z, R> {
    Resource<R> transform(Resource<Z> resource, app.ui.DecodeOptions options);
}
