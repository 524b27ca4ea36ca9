/*
 * Text span that applies one given Typeface when text is both drawn and measured, so the measured
 * width fits the drawn glyphs. Bold or italic that the current paint has but the new typeface
 * lacks is faked.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    private static void applyTypeface(Paint paint, Typeface typeface) {
        Typeface oldTypeface = paint.getTypeface();
        // styles of the current paint that the new typeface lacks are faked
        int fakeStyle = (oldTypeface == null ? 0 : oldTypeface.getStyle()) & ~typeface.getStyle();
        // Bit 1 is bold and bit 2 is italic: a bold-italic paint (3) given a plain typeface (0)
        // yields 3, so both fakes apply.
        if ((fakeStyle & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fakeStyle & 2) != 0) {
            // A negative skew slants the glyphs forward to imitate italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        CustomTypefaceSpan.applyTypeface(textPaint, this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        CustomTypefaceSpan.applyTypeface(textPaint, this.typeface);
    }
}
