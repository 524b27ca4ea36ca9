/*
 * Plain serializable record for one image (its etag, key, URL, MIME type, file path and name, and
 * decoded bitmap), plus a second set of public strings and an image. It has no logic of its own.
 */
package app.ui;

import android.graphics.Bitmap;

import java.io.Serializable;

public final class CachedImage implements Serializable
{
    /**
     * Fixed so that serialized instances stay readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = 3282674494390307644L;

    public String etag;
    public String key;
    public String url;
    public String mimeType;
    public String filePath;
    public String fileName;
    public Bitmap bitmap;

    // Set and read by the ordering, payment and subscription screens.
    public String code;
    public String description;
    public String expirationDays;
    public Bitmap image;
    public String itemType;
    public String label;
    public String price;
    public String type;
}
