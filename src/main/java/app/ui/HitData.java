package app.ui;

import java.util.Map;

/**
 * A piece of data that goes with an analytics hit; pieces of the same kind merge into each other.
 */
public abstract class HitData {
    public abstract void mergeInto(HitData target);

    /**
     * Formats the map as "{key=value, ...}" in the map's order, leaving out entries whose value is
     * null, empty, zero or false.
     */
    public static String format(Map map) {
        StringBuilder out = new StringBuilder("{");
        for (Object object : map.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            Object value = entry.getValue();
            if (value == null || "".equals(value) || Boolean.FALSE.equals(value)
                    || (value instanceof Number && ((Number) value).doubleValue() == 0)) {
                continue;
            }
            if (out.length() > 1) {
                out.append(", ");
            }
            out.append(entry.getKey()).append('=').append(value);
        }
        return out.append('}').toString();
    }
}
