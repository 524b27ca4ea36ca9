/*
 * Keeps one loaded value per numbered slot in static arrays. Each getter reloads its slot through
 * its own loader only when isExpired says so, then stamps the load time. The slot is fixed by the
 * getter, not by the resource argument, so a later call with a different resource gets the value
 * loaded for the earlier one until that slot is reloaded.
 */
package app.ui;

import android.content.Context;

/**
 * Short-lived cache of loaded values, one slot per kind. Slots 1, 3, 4, 7 and 10
 * are loaded once and then kept; the other slots are reloaded once they are
 * older than {@link #timeoutMillis}.
 */
public final class ResourceCache extends ResourceCacheChecks {

    private static long timeoutMillis = 2000;
    /**
     * A stamp of -1 marks a slot that has never been loaded; both arrays have eleven entries,
     * indices 0 to 10.
     */
    private static final long[] lastUpdated = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
    private static final IntRange[] cache = new IntRange[11];

    public static ListResult getListResult(Context context, int resource) {
        if (isExpired(9)) {
            cache[9] = IntegrityChecker.read(context, resource);
            // The stamp is written after the load, so if the loader throws, the slot stays expired
            // and the next call retries.
            lastUpdated[9] = System.currentTimeMillis();
        }
        return (ListResult) cache[9];
    }

    public static LabeledRange getLabeledRange(Context context, int resource) {
        if (isExpired(1)) {
            cache[1] = EnvironmentProbe.read(context, resource);
            lastUpdated[1] = System.currentTimeMillis();
        }
        return (LabeledRange) cache[1];
    }

    public static LabeledRange getLabeledRangeById(int resource) {
        if (isExpired(2)) {
            cache[2] = EnvironmentProbe.readDefault(resource);
            lastUpdated[2] = System.currentTimeMillis();
        }
        return (LabeledRange) cache[2];
    }

    public static LabeledRange getLabeledRangeForContext(Context context, int resource) {
        if (isExpired(3)) {
            cache[3] = EnvironmentProbe.readDefault(context, resource);
            lastUpdated[3] = System.currentTimeMillis();
        }
        return (LabeledRange) cache[3];
    }

    public static ListRange getListRange(Context context, int resource) {
        if (isExpired(4)) {
            cache[4] = RangeFactory.write(context, resource);
            lastUpdated[4] = System.currentTimeMillis();
        }
        return (ListRange) cache[4];
    }

    public static TextRange2 getTextRange(ContextHolder ch, int resource) {
        if (isExpired(5)) {
            cache[5] = ch.loadTextRange(resource);
            lastUpdated[5] = System.currentTimeMillis();
        }
        return (TextRange2) cache[5];
    }

    public static PlainRange getPlainRange(Context context, int resource, int selector) {
        if (isExpired(7)) {
            cache[7] = PlainRangeLoader.read(context, resource);
            lastUpdated[7] = System.currentTimeMillis();
        }
        return (PlainRange) cache[7];
    }

    private static boolean isExpired(int resource) {
        if (lastUpdated[resource] == -1) {
            return true;
        }

        long elapsed = System.currentTimeMillis() - lastUpdated[resource];
        // A slot read within timeoutMillis of its load is reused, whatever its number.
        if (elapsed <= timeoutMillis) {
            return false;
        }

        boolean needsForce;
        if (resource != 1 && resource != 3 && resource != 4 && resource != 7 && resource != 10) {
            needsForce = false;
        } else {
            needsForce = true;
        }
        // Worked case: a slot loaded 2500 ms ago is past the 2000 ms limit. For slot 9, needsForce
        // is false and true is returned, so the slot reloads; for slot 1, needsForce is true and
        // false is returned, so the old value is kept.
        return !needsForce;
    }
}
