// Stand-in for the compat library's tintable image view: an image view that keeps its own image
// tint list and mode on platforms before API 21.
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableImageView {
    ColorStateList getSupportImageTintList();

    void setSupportImageTintList(ColorStateList tint);

    PorterDuff.Mode getSupportImageTintMode();

    void setSupportImageTintMode(PorterDuff.Mode mode);
}
