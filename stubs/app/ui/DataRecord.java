// Stand-in for the analytics library's hit data: a record that merges itself into another of its
// kind and prints as {name=value, ...}, in name order, leaving out empty values.
package app.ui;

import java.util.Map;
import java.util.TreeMap;

public abstract class DataRecord {
    public abstract void mergeInto(DataRecord other);

    public static String mapToString(Map map) {
        StringBuilder sb = new StringBuilder("{");
        for (Object o : new TreeMap<Object, Object>(map).entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object value = entry.getValue();
            if (value == null || (value instanceof String && ((String) value).isEmpty())) {
                continue;
            }
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(entry.getKey()).append('=').append(value);
        }
        return sb.append('}').toString();
    }
}
