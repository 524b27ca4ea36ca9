package app.ui;

import java.io.Serializable;

public final class TimestampRecord implements Serializable {
    private static final long serialVersionUID = 5167529774713138621L;
    /**
     * A loyalty perk: its code and label (CollectionGate reads them from the account's "perks").
     * The code is a boxed Long, so null marks a missing code rather than zero.
     */
    public Long code;
    public String label;
}
