/*
 * Checked exception carrying the list of failed field entries, stored as the reference passed in.
 */
package app.ui;

import java.util.List;

public final class BatchException extends Exception {
    private static final long serialVersionUID = -2842917713469894057L;
    public List<FieldSpec2> failures;

    public BatchException(List<FieldSpec2> list) {
        this.failures = list;
    }
}
