/*
 * Wraps an existing Resources object and forwards almost every lookup to it unchanged. The
 * exception is getString(int): when the stored text begins with a three-character marker, the
 * marker is stripped and decodeString turns the rest into the returned text. decodeString
 * Base64-decodes it, reverses the byte order, XORs each byte with a static key and reads the
 * result as UTF-8. updateConfiguration updates both the base class and the wrapped instance, while
 * getDisplayMetrics and getConfiguration report the wrapped instance's values. Static fields are
 * shared by every instance.
 */
package app.ui;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.xmlpull.v1.XmlPullParserException;

class ResourcesDelegate extends Resources {

    /**
     * Target of every forwarded call. It is assigned only after the super constructor returns, so
     * code run during construction must not assume it is set.
     */
    private final Resources wrapped;

    /**
     * The single key byte XORed into every byte in decodeString. It is static, so every instance
     * decodes with the same key.
     */
    private static byte xorKey = (byte)102;
    /**
     * Counters that getString rolls forward. sequenceB becomes (sequenceA + 33) % 128 and
     * sequenceA becomes (sequenceB + 111) % 128; starting from 1, that gives 34 and then 17. Odd
     * plus 33 is even, even plus 111 is odd, and % 128 keeps parity, which is why the check in
     * getString holds.
     */
    private static int sequenceA = 1, sequenceB;
    /**
     * Seeds the base class with the wrapped object's assets, metrics and configuration, so state
     * kept by the base class starts out matching the delegate.
     */
    public ResourcesDelegate(Resources wrapped) {
        super(wrapped.getAssets(), wrapped.getDisplayMetrics(), wrapped.getConfiguration());
        this.wrapped = wrapped;
    }

    @Override
    public CharSequence getText(int id) {
        return wrapped.getText(id);
    }

    @Override
    public CharSequence getQuantityText(int id, int quantity) {
        return wrapped.getQuantityText(id, quantity);
    }

    // Strings prefixed with "'-)" are stored encoded and are decoded on access.
    @Override
    public java.lang.String getString(int id) {
        // With sequenceA at 1, next is 34 and sequenceB becomes 34.
        int next = sequenceA + 33;
        sequenceB = next % 128;
        String raw = wrapped.getString(id);
        if (next % 2 != 0) {
            // sequenceA is always odd, so this branch is never taken
            ((ResourcesDelegate) null).superHashCode();
        }
        // Unmarked text is returned as stored and skips the sequenceA update below.
        if (!raw.startsWith("'-)")) {
            return raw;
        }
        // Drops exactly the three marker characters; everything after them must be Base64 or
        // decodeString fails.
        String encoded = raw.substring(3);
        // Interning makes repeated lookups of the same decoded text return one shared instance.
        String decoded = decodeString(encoded).intern();
        // Continuing the trace, 34 + 111 = 145, and 145 % 128 gives 17 for sequenceA.
        int after = sequenceB + 111;
        sequenceA = after % 128;
        return decoded;
    }

    /**
     * Only getString(int) checks for the marker, so marked text fetched through this overload
     * reaches the formatter still encoded.
     */
    @Override
    public java.lang.String getString(int id, Object... formatArgs) {
        return wrapped.getString(id, formatArgs);
    }

    @Override
    public java.lang.String getQuantityString(int id, int quantity, Object... formatArgs) {
        return wrapped.getQuantityString(id, quantity, formatArgs);
    }

    @Override
    public java.lang.String getQuantityString(int id, int quantity) {
        return wrapped.getQuantityString(id, quantity);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        return wrapped.getText(id, def);
    }

    @Override
    public CharSequence[] getTextArray(int id) {
        return wrapped.getTextArray(id);
    }

    @Override
    public java.lang.String[] getStringArray(int id) {
        return wrapped.getStringArray(id);
    }

    @Override
    public int[] getIntArray(int id) {
        return wrapped.getIntArray(id);
    }

    @Override
    public TypedArray obtainTypedArray(int id) {
        return wrapped.obtainTypedArray(id);
    }

    @Override
    public float getDimension(int id) {
        return wrapped.getDimension(id);
    }

    @Override
    public int getDimensionPixelOffset(int id) {
        return wrapped.getDimensionPixelOffset(id);
    }

    @Override
    public int getDimensionPixelSize(int id) {
        return wrapped.getDimensionPixelSize(id);
    }

    @Override
    public float getFraction(int id, int base, int pbase) {
        return wrapped.getFraction(id, base, pbase);
    }

    @Override
    public Drawable getDrawable(int id) {
        return wrapped.getDrawable(id);
    }

    @Override
    public Drawable getDrawable(int id, Theme theme) {
        return wrapped.getDrawable(id, theme);
    }

    @Override
    public Drawable getDrawableForDensity(int id, int density) {
        return wrapped.getDrawableForDensity(id, density);
    }

    @Override
    public Drawable getDrawableForDensity(int id, int density, Theme theme) {
        return wrapped.getDrawableForDensity(id, density, theme);
    }

    @Override
    public android.graphics.Movie getMovie(int id) {
        return wrapped.getMovie(id);
    }

    @Override
    public int getColor(int id) {
        return wrapped.getColor(id);
    }

    @Override
    public ColorStateList getColorStateList(int id) {
        return wrapped.getColorStateList(id);
    }

    @Override
    public boolean getBoolean(int id) {
        return wrapped.getBoolean(id);
    }

    @Override
    public int getInteger(int id) {
        return wrapped.getInteger(id);
    }

    @Override
    public XmlResourceParser getLayout(int id) {
        return wrapped.getLayout(id);
    }

    @Override
    public XmlResourceParser getAnimation(int id) {
        return wrapped.getAnimation(id);
    }

    @Override
    public XmlResourceParser getXml(int id) {
        return wrapped.getXml(id);
    }

    @Override
    public InputStream openRawResource(int id) {
        return wrapped.openRawResource(id);
    }

    @Override
    public InputStream openRawResource(int id, TypedValue value) {
        return wrapped.openRawResource(id, value);
    }

    @Override
    public AssetFileDescriptor openRawResourceFd(int id) {
        return wrapped.openRawResourceFd(id);
    }

    @Override
    public void getValue(int id, TypedValue outValue, boolean resolveRefs) {
        wrapped.getValue(id, outValue, resolveRefs);
    }

    @Override
    public void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) {
        wrapped.getValueForDensity(id, density, outValue, resolveRefs);
    }

    @Override
    public void getValue(java.lang.String name, TypedValue outValue, boolean resolveRefs) {
        wrapped.getValue(name, outValue, resolveRefs);
    }

    @Override
    public TypedArray obtainAttributes(AttributeSet set, int[] attrs) {
        return wrapped.obtainAttributes(set, attrs);
    }

    @Override
    public void updateConfiguration(Configuration config, DisplayMetrics metrics) {
        // The base class is updated first so its own state follows the new configuration even
        // though the lookups go to the delegate.
        super.updateConfiguration(config, metrics);
        // Also invoked by the super constructor, before wrapped is assigned
        if (wrapped != null) {
            wrapped.updateConfiguration(config, metrics);
        }
    }

    @Override
    public DisplayMetrics getDisplayMetrics() {
        // Reports the delegate's metrics rather than the copy held by the base class.
        return wrapped.getDisplayMetrics();
    }

    @Override
    public Configuration getConfiguration() {
        // Reports the delegate's configuration, matching the metrics source above.
        return wrapped.getConfiguration();
    }

    @Override
    public int getIdentifier(java.lang.String name, java.lang.String defType, java.lang.String defPackage) {
        return wrapped.getIdentifier(name, defType, defPackage);
    }

    @Override
    public java.lang.String getResourceName(int id) {
        return wrapped.getResourceName(id);
    }

    @Override
    public java.lang.String getResourcePackageName(int id) {
        return wrapped.getResourcePackageName(id);
    }

    @Override
    public java.lang.String getResourceTypeName(int id) {
        return wrapped.getResourceTypeName(id);
    }

    @Override
    public java.lang.String getResourceEntryName(int id) {
        return wrapped.getResourceEntryName(id);
    }

    @Override
    public void parseBundleExtras(XmlResourceParser parser, Bundle outBundle) throws IOException, XmlPullParserException {
        wrapped.parseBundleExtras(parser,outBundle);
    }

    @Override
    public void parseBundleExtra(java.lang.String tagName, AttributeSet attrs, Bundle outBundle) throws XmlPullParserException {
        wrapped.parseBundleExtra(tagName,attrs,outBundle);

    }

    /**
     * Reverses and XORs the Base64-decoded bytes before reading them as UTF-8. Android's
     * Base64.decode throws IllegalArgumentException on malformed input, and the String constructor
     * replaces byte sequences that are not valid UTF-8.
     */
    private String decodeString(final String input) {
        byte[] decodedBytes = android.util.Base64.decode(input, android.util.Base64.DEFAULT);
        byte[] decryptedBytes = new byte[decodedBytes.length];

        for (int i = 0; i < decodedBytes.length; i++) {
            byte keyByte = (byte) (xorKey);
            // Output index i reads from the opposite end, so decoded bytes [b0, b1, b2] become
            // [b2^k, b1^k, b0^k].
            byte decodedByte = decodedBytes[decodedBytes.length - i - 1];
            decryptedBytes[i] = (byte) (decodedByte ^ keyByte);
        }

        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    /**
     * Calls the inherited hashCode directly, bypassing any override in this class; getString is
     * its only caller.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
