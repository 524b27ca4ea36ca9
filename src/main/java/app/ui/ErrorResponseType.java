/*
 * Subclasses TypeToken to capture the generic type Map<String, List<String>>.
 */
package app.ui;

import java.util.List;
import java.util.Map;
import app.ui.TypeToken;

public final class ErrorResponseType extends TypeToken<Map<String, List<String>>> {
}
