package app.ui;

import android.widget.ImageView;

/**
 * Shows a loaded image resource in an image view; a subclass says how.
 */
public abstract class ImageViewTargetBase {
    protected final ImageView view;

    public ImageViewTargetBase(ImageView view) {
        if (view == null) {
            throw new NullPointerException("view");
        }
        this.view = view;
    }

    protected abstract void setResource(Object resource);
}
