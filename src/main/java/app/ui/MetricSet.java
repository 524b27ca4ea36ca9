/*
 * DataRecord holding metric values keyed by integer. getMetrics exposes a read-only view, and
 * mergeInto, which needs another MetricSet, copies these entries into it, replacing values under
 * equal keys.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MetricSet extends DataRecord {
    private Map<Integer, Double> metrics = new HashMap(4);

    @Override
    public final String toString() {
        Map result = new HashMap();
        for (Map.Entry<Integer, Double> entry : this.metrics.entrySet()) {
            String tag = String.valueOf(entry.getKey());
            // Each key is renamed to "metric" plus its number, e.g. 3 becomes metric3; the builder
            // is presized to the tag length plus 6, the length of "metric".
            result.put(new StringBuilder(String.valueOf(tag).length() + 6).append("metric").append(tag).toString(), entry.getValue());
        }
        return mapToString(result);
    }

    public final Map<Integer, Double> getMetrics() {
        return Collections.unmodifiableMap(this.metrics);
    }

    @Override
    public final void mergeInto(DataRecord other) {
        ((MetricSet) other).metrics.putAll(this.metrics);
    }
}
