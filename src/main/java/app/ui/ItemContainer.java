/*
 * Serializable named container of RecordData items.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class ItemContainer implements Serializable {
    public String name;
    public List<RecordData> items;
}
