// AndroidX stand-in (the typeface builder's base, as the app names it): makes typefaces from fonts
// that a provider handed back, from a font-family resource or from one font file; the builder for
// each platform level says how.
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.InputStream;

public abstract class BaseTypefaceBuilder {
    protected abstract FontFetcher.FontResult findBestFont(FontFetcher.FontResult[] fonts, int style);

    protected abstract Typeface createFromInputStream(Context context, InputStream stream);

    public abstract Typeface createFromFontResults(Context context, CancellationSignal cancellationSignal, FontFetcher.FontResult[] fonts, int style);

    public abstract Typeface createFromFamilyEntry(Context context, FontFamilyParser.FamilyEntry entry, Resources resources, int style);

    public abstract Typeface createFromResourceFile(Context context, Resources resources, int id, String path, int style);
}
