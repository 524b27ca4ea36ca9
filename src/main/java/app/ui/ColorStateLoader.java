/*
 * Declares one operation that builds a ColorStateResource from an Android Context and a
 * ColorStateResource.Config.
 */
package app.ui;

import android.content.Context;

public interface ColorStateLoader {
    ColorStateResource load(Context context, ColorStateResource.Config config);
}
