package app.ui;

import java.io.Serializable;

public final class TimestampRecord implements Serializable {
    private static final long serialVersionUID = 5167529774713138621L;
    /**
     * A boxed Long, so null marks a missing timestamp rather than zero.
     */
    public Long timestamp;
    public String source;
}
