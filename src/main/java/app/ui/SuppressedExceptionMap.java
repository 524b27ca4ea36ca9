package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The suppressed exceptions of each throwable, held no longer than the throwable itself.
 */
final class SuppressedExceptionMap {
    private final Map<Throwable, List<Throwable>> lists = new WeakHashMap<>();

    /**
     * The list kept for the throwable; with create, an empty list is made and kept when there is
     * none yet, else null is returned then.
     */
    public synchronized List<Throwable> getList(Throwable t, boolean create) {
        List<Throwable> list = lists.get(t);
        if (list == null && create) {
            list = new ArrayList<>(2);
            lists.put(t, list);
        }
        return list;
    }
}
