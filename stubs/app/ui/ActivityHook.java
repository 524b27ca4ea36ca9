// Bot-defence SDK stand-in (bundled under a short name): a hook registered for an activity class;
// the registered hooks are kept by activity class.
package app.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface ActivityHook {
    Map<Class<?>, ActivityHook> REGISTERED = new ConcurrentHashMap<>();
}
