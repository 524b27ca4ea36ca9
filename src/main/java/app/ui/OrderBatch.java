/*
 * Serializable order batch: id, status and date as strings, plus its LineItem list, each null
 * until set.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class OrderBatch implements Serializable {
    private static final long serialVersionUID = -5056013204616612914L;
    public String batchId;
    public List<LineItem> lines;
    public String status;
    public String date;
}
