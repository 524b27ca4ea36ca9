package app.ui;

import android.content.res.AssetManager;

import java.io.IOException;

/**
 * Opens one asset of the app in the form a subclass gives it, and closes it again on cleanup.
 */
public abstract class AssetLoader {
    private final AssetManager assetManager;
    private final String assetPath;
    private Object data;

    public AssetLoader(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    /** Opens the asset and keeps it, so that cleanup can close it. */
    public final Object load() throws IOException {
        data = openData(assetManager, assetPath);
        return data;
    }

    public final void cleanup() {
        if (data != null) {
            try {
                closeData(data);
            } catch (IOException ignored) {
                // Nothing is left to do with an asset that does not close.
            }
            data = null;
        }
    }

    protected abstract Object openData(AssetManager assetManager, String path) throws IOException;

    protected abstract void closeData(Object data) throws IOException;

    public abstract Class<?> getDataClass();
}
