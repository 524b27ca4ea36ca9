// Stand-in for the data transport's scheduling configuration: the settings it is read from.
package app.ui;

import java.util.Map;

public final class SchedulingConfig {
    public final Map<String, String> values;

    public SchedulingConfig(Map<String, String> values) {
        this.values = values;
    }
}
