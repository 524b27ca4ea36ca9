/*
 * Serializable snapshot of a selection, free text, a not-applicable flag and a question code;
 * selectedItems starts empty rather than null.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CacheSnapshot implements Serializable {
    private static final long serialVersionUID = 2780678904683144730L;
    public List<TokenRecord> selectedItems = new ArrayList();
    public String text;
    public boolean notApplicable;
    public long questionCode;
}
