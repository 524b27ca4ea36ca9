/*
 * Holds, in a public field, the default SharedPreferences of the Context passed to the
 * constructor.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.Serializable;

public final class PreferenceStore3 implements Serializable {
    private static final long serialVersionUID = -7489923268003734050L;

    public SharedPreferences preferences;

    /**
     * Leaves preferences null, so callers must assign it before reading from it.
     */
    public PreferenceStore3() {
    }

    public PreferenceStore3(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
