/*
 * A serializable setting: key and value strings, an enabled flag and an updatedAt long.
 */
package app.ui;

import java.io.Serializable;

public final class SettingsRecord2 implements Serializable {
    private static final long serialVersionUID = -1584106403802489704L;

    public long updatedAt;

    public boolean enabled;
    public String key;
    public String value;
}
