package app.ui;

import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.Rect;

/**
 * The tinting wrapper on API 21 and later, which also passes the wrapped drawable's outline and
 * hotspot on.
 */
class TintDrawableWrapperApi21 extends TintDrawableWrapper {
    TintDrawableWrapperApi21(TintDrawableState state, Resources resources) {
        super(state, resources);
    }

    @Override
    public void getOutline(Outline outline) {
        if (drawable != null) {
            drawable.getOutline(outline);
        }
    }

    @Override
    public void setHotspot(float x, float y) {
        if (drawable != null) {
            drawable.setHotspot(x, y);
        }
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        if (drawable != null) {
            drawable.setHotspotBounds(left, top, right, bottom);
        }
    }

    @Override
    public Rect getDirtyBounds() {
        return drawable != null ? drawable.getDirtyBounds() : super.getDirtyBounds();
    }
}
