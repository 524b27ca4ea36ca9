/*
 * Loads an asset as a ParcelFileDescriptor, supplying the open, close and data-class hooks that
 * the AssetLoader base class calls.
 */
package app.ui;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class AssetFileDescriptorLoader extends AssetLoader
{
    public AssetFileDescriptorLoader(final AssetManager assetManager, final String s) {
        super(assetManager, s);
    }

    @Override
    protected final void closeData(final Object data) throws IOException {
        ((ParcelFileDescriptor)data).close();
    }

    @Override
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    protected final Object openData(final AssetManager assetManager, final String s) throws IOException {
        // openFd yields an AssetFileDescriptor, but only its ParcelFileDescriptor is kept, and
        // closeData closes that same object.
        return assetManager.openFd(s).getParcelFileDescriptor();
    }
}
