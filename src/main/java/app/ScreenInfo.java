/*
 * Holds screen and viewport sizes, colour depth and language as a Payload. It offers a keyed text
 * form and a merge that copies only the values that have been set onto another ScreenInfo.
 */
package app;

import android.text.TextUtils;

import java.util.HashMap;

public final class ScreenInfo extends Payload {

    /**
     * Callers write these public int fields directly; a value of 0 counts as not set, as mergeInto
     * shows.
     */
    public int screenColors;

    public int screenWidth;

    public int screenHeight;

    public int viewportWidth;

    public int viewportHeight;

    private String language;

    public final void setLanguage(String str) {
        this.language = str;
    }

    public final String getLanguage() {
        return this.language;
    }

    @Override
    public final String toString() {
        HashMap hashMap = new HashMap();
        hashMap.put("language", this.language);
        hashMap.put("screenColors", Integer.valueOf(this.screenColors));
        hashMap.put("screenWidth", Integer.valueOf(this.screenWidth));
        hashMap.put("screenHeight", Integer.valueOf(this.screenHeight));
        hashMap.put("viewportWidth", Integer.valueOf(this.viewportWidth));
        hashMap.put("viewportHeight", Integer.valueOf(this.viewportHeight));
        return mapToString(hashMap);
    }

    @Override
    public final void mergeInto(Payload payload) {
        // The cast assumes the target is a ScreenInfo; any other Payload subtype throws
        // ClassCastException.
        ScreenInfo screenInfo = (ScreenInfo) payload;
        // A zero here leaves the target's value alone. Merging {width 0, height 800} into {width
        // 480, height 640} therefore yields width 480, height 800.
        int colors = this.screenColors;
        if (colors != 0) {
            screenInfo.screenColors = colors;
        }
        int width = this.screenWidth;
        if (width != 0) {
            screenInfo.screenWidth = width;
        }
        int height = this.screenHeight;
        if (height != 0) {
            screenInfo.screenHeight = height;
        }
        int viewWidth = this.viewportWidth;
        if (viewWidth != 0) {
            screenInfo.viewportWidth = viewWidth;
        }
        int viewHeight = this.viewportHeight;
        if (viewHeight != 0) {
            screenInfo.viewportHeight = viewHeight;
        }
        // A null or empty language likewise keeps the target's existing language.
        if (!TextUtils.isEmpty(this.language)) {
            screenInfo.language = this.language;
        }
    }
}
