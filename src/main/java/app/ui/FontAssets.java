package app.ui;

import android.content.res.AssetManager;

import java.io.InputStream;

/**
 * The asset helper (AssetStreams) under the name the web screen uses: one of the app's font
 * assets, or null when there is none.
 */
public final class FontAssets {
    private FontAssets() {
    }

    public static InputStream IconCompatParcelizer(AssetManager assets, String path) {
        return AssetStreams.IconCompatParcelizer(assets, path);
    }
}
