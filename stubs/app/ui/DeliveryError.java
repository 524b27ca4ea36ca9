// Stand-in for the work library's output data of a piece of work (DataStore saves it by the work's
// id and reads the inputs of a work from its prerequisites'): named values.
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeliveryError {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
