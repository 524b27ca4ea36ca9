/*
 * Checked exception carrying a map from a key to its list of error messages, held in a public
 * field.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class MultiErrorException extends Exception {

    private static final long serialVersionUID = -3547257963754064115L;

    public Map<String, List<String>> errors;

    public MultiErrorException(Map<String, List<String>> errors) {
        this.errors = errors;
    }
}
