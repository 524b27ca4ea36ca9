// Stand-in for the image loader's model loader under the app's name: turns a model into the
// data of one load (a cache key and the loader that fetches it), for the models it handles.
package app.ui;

public interface JsonRequest<Model, Data> {
    LoadData<Data> buildLoadData(Model model, int width, int height, LoadOptions options);

    boolean handles(Model model);

    /** The data of one load, made from the key it is cached under and the loader that fetches it. */
    class LoadData<Data> {
        public LoadData(Object sourceKey, DataLoader<Data> fetcher) {
            if (sourceKey == null || fetcher == null) {
                throw new NullPointerException("Argument must not be null");
            }
        }
    }
}
