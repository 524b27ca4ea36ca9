package app.ui;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

/** The colour a placeholder shows (each is one solid colour) and how well words read on it. */
public final class Colours {
    private Colours() {
    }

    /** A drawable's colour in its current state: a state list's current picture, a picture's pixel, a shape's or a plain colour. */
    public static int of(Drawable drawable) {
        Drawable current = drawable.getCurrent();
        if (current instanceof BitmapDrawable) {
            return ((BitmapDrawable) current).getBitmap().getPixel(0, 0);
        }
        if (current instanceof GradientDrawable) {
            return ((GradientDrawable) current).getColor().getDefaultColor();
        }
        return ((ColorDrawable) current).getColor();
    }

    /** The contrast ratio (1 to 21) of a view's words on its own background. */
    public static double contrast(TextView view) {
        return contrast(view.getCurrentTextColor(), of(view.getBackground()));
    }

    /** The colour behind a view: its own background's or its nearest parent's that has one. */
    public static int behind(View view) {
        while (view.getBackground() == null) {
            view = (View) view.getParent();
        }
        return of(view.getBackground());
    }

    /** The contrast ratio (1 to 21) of two colours, the first laid over the second. */
    public static double contrast(int text, int background) {
        int alpha = Color.alpha(text);
        int shown = Color.rgb((Color.red(text) * alpha + Color.red(background) * (255 - alpha)) / 255,
                (Color.green(text) * alpha + Color.green(background) * (255 - alpha)) / 255,
                (Color.blue(text) * alpha + Color.blue(background) * (255 - alpha)) / 255);
        double a = luminance(shown);
        double b = luminance(background);
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05);
    }

    private static double luminance(int colour) {
        return 0.2126 * channel(Color.red(colour)) + 0.7152 * channel(Color.green(colour)) + 0.0722 * channel(Color.blue(colour));
    }

    private static double channel(int value) {
        double c = value / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
