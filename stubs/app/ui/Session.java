// Stand-in for Play services' client session: kept in its manager's store under its key, with the
// executor its callbacks run on; dropping it from the store ends it.
package app.ui;

import java.util.Map;
import java.util.concurrent.Executor;

public class Session {
    public final Map<Object, Session> store;
    public final Object key;
    public final Executor executor;

    public Session(Map<Object, Session> store, Object key, Executor executor) {
        this.store = store;
        this.key = key;
        this.executor = executor;
        store.put(key, this);
    }
}
