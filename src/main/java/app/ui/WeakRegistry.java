package app.ui;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Registry of weak references to objects associated with other objects.
 *
 */
public abstract class WeakRegistry {

    /**
     * Keys are weakly held. An entry goes once its key is otherwise unreachable.
     */
    private static final Map<Object, WeakRegistry> registry = new WeakHashMap<Object, WeakRegistry>();
    private static final Object lock = new Object();

    public abstract void onChanged(int position);

}
