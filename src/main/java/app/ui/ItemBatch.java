/*
 * Serializable wrapper holding one list of OrderLine entries, null until assigned.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class ItemBatch implements Serializable {
    private static final long serialVersionUID = -3224966653002263865L;
    public List<OrderLine> items;
}
