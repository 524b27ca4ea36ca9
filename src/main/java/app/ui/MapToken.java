/*
 * Captures the runtime generic type Map from String to Object through TypeToken.
 */
package app.ui;

import java.util.Map;

public final class MapToken extends TypeToken<Map<String, Object>> {
}
