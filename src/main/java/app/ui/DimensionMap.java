/*
 * Hit data holding custom dimension values keyed by integer index.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DimensionMap extends HitData {
    private Map<Integer, String> dimensions = new HashMap<>(4);

    @Override
    public final String toString() {
        Map hashMap = new HashMap();
        for (Map.Entry entry : this.dimensions.entrySet()) {
            String valueOf = String.valueOf(entry.getKey());
            // Builds keys such as "dimension3" for index 3, and the capacity adds 9 for the length
            // of "dimension".
            hashMap.put(new StringBuilder(String.valueOf(valueOf).length() + 9).append("dimension").append(valueOf).toString(), entry.getValue());
        }
        return format(hashMap);
    }

    public final Map<Integer, String> getDimensions() {
        // Callers get a read-only view, not a copy.
        return Collections.unmodifiableMap(this.dimensions);
    }

    @Override
    public final void mergeInto(HitData target) {
        ((DimensionMap) target).dimensions.putAll(this.dimensions);
    }
}
