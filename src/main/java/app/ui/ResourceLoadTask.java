/*
 * Callable that first calls ensureReady on the group's service, then returns the result of
 * querying its store with the listener's target, the namespace and the key.
 */
package app.ui;

import java.util.concurrent.Callable;

final class ResourceLoadTask implements Callable {

    private final ResourceGroup group;
    private final ResourceListener listener;
    private final String namespace;
    private final String key;


    ResourceLoadTask(ResourceGroup group, ResourceListener listener, String namespace, String key) {
        this.group = group;
        this.listener = listener;
        this.namespace = namespace;
        this.key = key;
    }

    @Override
    public Object call() {
        group.service.ensureReady();

        return group.service.getStore()
                .query(listener.target, namespace, key);
    }

}
