/*
 * Decodes an image source's bytes into a Bitmap when run as a Callable, and throws an IOException
 * naming the source URI when decoding fails.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class BitmapDecodeTask implements Callable {

    private ImageSource source;

    public BitmapDecodeTask() {
    }

    BitmapDecodeTask(ImageSource source) {
        this.source = source;
    }

    @Override
    public final Object call() throws IOException {
        ImageSource source = this.source;
        byte[] data = source.getBytes();
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // decodeByteArray returns null instead of throwing for undecodable data, so null is turned
        // into the IOException below.
        if (bitmap != null) {
            return bitmap;
        }
        String uriStr = String.valueOf(source.uri);
        // The extra 24 in the capacity covers the fixed prefix "Failed to decode image: ", which
        // is exactly 24 characters.
        StringBuilder sb = new StringBuilder(String.valueOf(uriStr).length() + 24);
        sb.append("Failed to decode image: ");
        sb.append(uriStr);
        throw new IOException(sb.toString());
    }
}
