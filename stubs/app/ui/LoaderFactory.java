// Stand-in for the image loader's model-loader factory: builds a loader, given the registry's factory.
package app.ui;

public interface LoaderFactory<Model, Data> {
    JsonRequest<Model, Data> build(JsonObjectRequest factory);
}
