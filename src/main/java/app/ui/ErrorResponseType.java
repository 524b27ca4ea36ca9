package app.ui;

import java.util.List;
import java.util.Map;
import app.ui.af;

/**
 * Empty subclass whose only content is the Map<String, List<String>> type argument.
 */
public final class ErrorResponseType extends af<Map<String, List<String>>> {
}
