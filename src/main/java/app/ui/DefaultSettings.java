package app.ui;

import java.io.Serializable;

public final class DefaultSettings extends StringValue implements Serializable {
    private static final long serialVersionUID = -7671565817983133369L;

    public DefaultSettings() {
        super();
        // This runs after super(), so it replaces any value StringValue set.
        this.value = "SV";
    }
}
