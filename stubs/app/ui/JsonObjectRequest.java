// Stand-in for the image loader's multi-model-loader factory under the app's name: the loader
// factories appended for each model and data class, and the loaders built from them.
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class JsonObjectRequest {
    private final List<Entry<?, ?>> entries = new ArrayList<>();

    /** The pool lends the failure lists of combined loads; the loaders built here combine none. */
    public JsonObjectRequest(ObjectPools.Pool<List<Throwable>> throwableListPool) {
    }

    /** One loader for each factory whose model class takes the given class. */
    @SuppressWarnings("unchecked")
    public synchronized <M> List<JsonRequest<M, ?>> buildModelLoaders(Class<M> modelClass) {
        List<JsonRequest<M, ?>> loaders = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            if (entry.modelClass.isAssignableFrom(modelClass)) {
                loaders.add((JsonRequest<M, ?>) entry.factory.build(this));
            }
        }
        return loaders;
    }

    /** The data classes that the given model class can be loaded as. */
    public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    /** The loader of the first factory for the model and data classes; none throws. */
    @SuppressWarnings("unchecked")
    public synchronized <M, D> JsonRequest<M, D> buildLoader(Class<M> modelClass, Class<D> dataClass) {
        for (Entry<?, ?> entry : entries) {
            if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                return (JsonRequest<M, D>) entry.factory.build(this);
            }
        }
        throw new IllegalStateException("No loader for model " + modelClass + " and data " + dataClass);
    }

    private static final class Entry<M, D> {
        final Class<M> modelClass;
        final Class<D> dataClass;
        final LoaderFactory<M, D> factory;

        Entry(Class<M> modelClass, Class<D> dataClass, LoaderFactory<M, D> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }
}
