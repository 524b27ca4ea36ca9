package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The options set for one load; an option that is not set takes its default.
 */
public class LoadOptions {
    public final Map<LoadOption<?>, Object> values = new HashMap<>();
}
