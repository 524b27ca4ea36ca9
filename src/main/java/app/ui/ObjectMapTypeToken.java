/*
 * A TypeToken subclass fixing the type argument Map<String, Object>, with no state.
 */
package app.ui;

import java.util.Map;

public final class ObjectMapTypeToken extends TypeToken<Map<String, Object>> {
    public ObjectMapTypeToken() {
    }
}
