/*
 * Serializable pair of lists, order batches and timestamped records, both null until assigned.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class ListBundle implements Serializable {
    private static final long serialVersionUID = -2249821997066916944L;
    public List<OrderBatch> batches;
    public List<TimestampedRecord> records;
}
