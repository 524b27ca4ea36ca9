package app.ui;

import android.content.Context;

/**
 * Colour helpers of the screens: a colour with an opacity in percent as the "#AARRGGBB" text that
 * Color.parseColor reads, and a colour resource in the context's theme.
 */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static String withOpacity(int color, int opacityPercent) {
        int percent = Math.max(0, Math.min(100, opacityPercent));
        int alpha = Math.round(percent * 255 / 100f);
        return String.format("#%02X%06X", alpha, color & 0xFFFFFF);
    }

    public static String colorWithOpacity(int color, int opacityPercent) {
        return withOpacity(color, opacityPercent);
    }

    public static int resolveColor(Context context, int resId) {
        return context.getResources().getColor(resId, context.getTheme());
    }

    public static int write(Context context, int resId) {
        return resolveColor(context, resId);
    }
}
