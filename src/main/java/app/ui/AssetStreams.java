package app.ui;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * The asset helper behind key (0, 0, 4) of ReflectionLoader: opens one of the app's assets (its
 * fonts), or gives null when the app has no such asset.
 */
public final class AssetStreams {
    private AssetStreams() {
    }

    /** The asset at the path, or null when there is none. */
    public static InputStream IconCompatParcelizer(AssetManager assets, String path) {
        if (assets == null || path == null || path.isEmpty()) {
            return null;
        }
        try {
            return assets.open(path);
        } catch (IOException e) {
            return null;
        }
    }
}
