/*
 * Builds Typeface objects with the API 29 font classes. Each entry point turns its sources
 * (content-provider font results, parsed family entries, or one font resource) into Font objects,
 * gathers them into a single FontFamily, and wraps that family in a
 * Typeface.CustomFallbackBuilder. The builder's style comes from the BOLD and ITALIC bits of the
 * style argument. Sources that fail with IOException are skipped, and null is returned when no
 * font could be built. The base-class helpers for picking one best font and for reading a stream
 * are not supported here and throw.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public class Api29TypefaceBuilder extends BaseTypefaceBuilder {

    @Override
    protected FontFetcher.FontResult findBestFont(FontFetcher.FontResult[] fonts, int result) {
        // Throws on every call; createFromFontResults puts every readable result into one family
        // instead of choosing one.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    protected Typeface createFromInputStream(Context context, InputStream stream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface createFromFontResults(Context context, CancellationSignal cancellationSignal,
            FontFetcher.FontResult[] fonts, int style) {
        // Each result's URI is opened read-only through the content resolver, with the
        // cancellation signal passed so a cancelled request can abort the open.
        ContentResolver resolver = context.getContentResolver();
        FontFamily.Builder dataFamilyBuilder = null;
        for (FontFetcher.FontResult font : fonts) {
            // try-with-resources closes the descriptor once the Font is built, and also when
            // building throws.
            try (ParcelFileDescriptor fd = resolver.openFileDescriptor(font.getUri(), "r",
                    cancellationSignal)) {
                // A provider may hand back no descriptor; that font is skipped and the loop goes
                // on to the next result.
                if (fd == null) {
                    continue;
                }
                // Weight, italic flag and TTC index come from each result, so the family keeps
                // every face's own style for later matching.
                Font dataFont = new Font.Builder(fd).setWeight(font.getWeight())
                        .setSlant(font.isItalic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(font.getTtcIndex()).build();
                // FontFamily.Builder needs its first font at construction, so the first font that
                // builds creates it and later fonts are added to it.
                if (dataFamilyBuilder == null) {
                    dataFamilyBuilder = new FontFamily.Builder(dataFont);
                } else {
                    dataFamilyBuilder.addFont(dataFont);
                }
            } catch (IOException e) {
                // Ignored intentionally.
            }
        }

        // No fonts found.
        if (dataFamilyBuilder == null) {
            return null;
        }
        // Example: Typeface.BOLD_ITALIC sets both bits, giving FONT_WEIGHT_BOLD (700) with italic
        // slant; a style of 0 gives FONT_WEIGHT_NORMAL (400) upright.
        int weight = ((style & Typeface.BOLD) != 0) ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL;
        int slant = ((style & Typeface.ITALIC) != 0) ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT;
        FontStyle normalStyle = new FontStyle(weight, slant);
        // setStyle gives the style the fallback builder uses to pick the closest font from the
        // family.
        return new Typeface.CustomFallbackBuilder(dataFamilyBuilder.build()).setStyle(normalStyle).build();
    }

    @Override
    public Typeface createFromFamilyEntry(Context context,
            FontFamilyParser.FamilyEntry requestFontFamily, Resources resources, int style) {
        FontFamilyParser.FileEntry[] fonts = requestFontFamily.getFileEntries();
        FontFamily.Builder dataFamilyBuilder = null;
        for (FontFamilyParser.FileEntry font : fonts) {
            try {
                // Fonts loaded from resources also take the entry's variation settings, which
                // fonts from content URIs do not get.
                Font dataFont = new Font.Builder(resources, font.getResourceId()).setWeight(font.getWeight())
                        .setSlant(font.isItalic() ? FontStyle.FONT_SLANT_ITALIC
                                : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(font.getTtcIndex())
                        .setFontVariationSettings(font.getVariationSettings()).build();
                if (dataFamilyBuilder == null) {
                    dataFamilyBuilder = new FontFamily.Builder(dataFont);
                } else {
                    dataFamilyBuilder.addFont(dataFont);
                }
            } catch (IOException e) {
                // Ignored intentionally.
            }
        }

        // No fonts found.
        if (dataFamilyBuilder == null) {
            return null;
        }
        int weight = ((style & Typeface.BOLD) != 0) ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL;
        int slant = ((style & Typeface.ITALIC) != 0) ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT;
        FontStyle normalStyle = new FontStyle(weight, slant);
        return new Typeface.CustomFallbackBuilder(dataFamilyBuilder.build()).setStyle(normalStyle).build();
    }

    @Override
    public Typeface createFromResourceFile(Context context, Resources res, int id, java.lang.String path, int style) {
        FontFamily family;
        int weight, slant;
        try {
            // The family holds just this one font, whose style is read from the resource file
            // itself; if loading fails, null is returned.
            family = new FontFamily.Builder(new Font.Builder(res, id).build()).build();
            weight = ((style & Typeface.BOLD) != 0) ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL;
            slant = ((style & Typeface.ITALIC) != 0) ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT;
        } catch (IOException e) {
            return null;
        }

        FontStyle normalStyle = new FontStyle(weight, slant);
        return new Typeface.CustomFallbackBuilder(family).setStyle(normalStyle).build();
    }
}
