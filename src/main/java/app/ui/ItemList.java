package app.ui;

import java.io.Serializable;
import java.util.List;

public final class ItemList implements Serializable {
    private static final long serialVersionUID = 1020049375960747453L;
    /**
     * Not initialised, so it is null until set and callers must check it.
     */
    public List<RewardItem> items;
}
