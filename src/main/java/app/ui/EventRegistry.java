/*
 * Keeps subscribers grouped under string keys and answers lookups in key order. The keys list
 * gives the ranking and subscriptionsByKey holds each key's registrations; register appends a key
 * on its first use, and updateKeys can move chosen keys to the front. Lookups walk the keys in
 * order and pick registrations whose event type accepts the requested one and whose subscriber
 * type fits the requested one. Every public method synchronizes on the registry, and each lookup
 * builds a new list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventRegistry {

    /**
     * One registration: the event type it handles, its subscriber class and the subscriber object
     * itself.
     */
    static final class Subscription<T, R> {
        private final Class<T> eventType;
        final Class<R> subscriberType;
        final Subscriber<T, R> subscriber;

        public Subscription(Class<T> eventType, Class<R> subscriberType, Subscriber<T, R> subscriber) {
            this.eventType = eventType;
            this.subscriberType = subscriberType;
            this.subscriber = subscriber;
        }

        /**
         * The check runs in opposite directions: the stored event type must be a supertype of the
         * requested event type, while the requested subscriber type must be a supertype of the
         * stored one; for example a stored (Object, String) matches a lookup for (Integer,
         * CharSequence).
         */
        public final boolean matches(Class<?> eventType, Class<?> subscriberType) {
            return this.eventType.isAssignableFrom(eventType) && subscriberType.isAssignableFrom(this.subscriberType);
        }
    }

    private final List<String> keys;
    private final Map<String, List<Subscription<?, ?>>> subscriptionsByKey;

    public EventRegistry() {
        this.keys = new ArrayList();
        this.subscriptionsByKey = new HashMap();
    }

    /** Puts the given keys first, keeping the previously known ones after them. */
    public final void updateKeys(List<String> keys) {
        synchronized (this) {
            // Example: keys [a, b, c] updated with [c, x] become [c, x, a, b]; the new list is not
            // checked for duplicates.
            List<String> previousKeys = new ArrayList(this.keys);
            this.keys.clear();
            this.keys.addAll(keys);
            for (String key : previousKeys) {
                if (!keys.contains(key)) {
                    this.keys.add(key);
                }
            }
        }
    }

    /**
     * Duplicates are kept, one entry per matching registration, ordered by key and then by
     * registration; keys without a list are skipped.
     */
    public final <T, R> List<Subscriber<T, R>> getSubscriptions(Class<T> eventType, Class<R> subscriberType) {
        List<Subscriber<T, R>> arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            for (String key : this.keys) {
                List<Subscription> list = (List) this.subscriptionsByKey.get(key);
                if (list != null) {
                    for (Subscription subscription : list) {
                        if (subscription.matches(eventType, subscriberType)) {
                            arrayList.add(subscription.subscriber);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Same walk as getSubscriptions, but each subscriber type is collected once, at the position
     * where it is first found.
     */
    public final <T, R> List<Class<R>> getSubscriberTypes(Class<T> eventType, Class<R> subscriberType) {
        List<Class<R>> arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            for (String key : this.keys) {
                List<Subscription> list = (List) this.subscriptionsByKey.get(key);
                if (list != null) {
                    for (Subscription subscription : list) {
                        if (subscription.matches(eventType, subscriberType) && !arrayList.contains(subscription.subscriberType)) {
                            arrayList.add(subscription.subscriberType);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Registering the same subscriber again under the same key adds a second entry.
     */
    public final <T, R> void register(String key, Subscriber<T, R> subscription, Class<T> eventType, Class<R> subscriberType) {
        synchronized (this) {
            getOrCreateSubscriptions(key).add(new Subscription(eventType, subscriberType, subscription));
        }
    }

    /**
     * A new key goes to the end of the order, so it ranks below every existing key until
     * updateKeys moves it.
     */
    private List<Subscription<?, ?>> getOrCreateSubscriptions(String key) {
        List<Subscription<?, ?>> list;
        synchronized (this) {
            if (!this.keys.contains(key)) {
                this.keys.add(key);
            }
            list = (List) this.subscriptionsByKey.get(key);
            if (list == null) {
                list = new ArrayList();
                this.subscriptionsByKey.put(key, list);
            }
        }
        return list;
    }
}
