/*
 * Serializable code and label pair with an enabled flag.
 */
package app.ui;

import java.io.Serializable;

public final class FlagRecord implements Serializable {
    public String code;
    public String label;
    public boolean enabled;
}
