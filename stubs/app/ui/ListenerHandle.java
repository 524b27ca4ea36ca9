// Play-services stand-in (the listener holder, as the app names it): holds a listener for the
// looper it was registered on; an event dispatched to it is delivered to the listener on that
// looper, or told that delivery failed once the holder was cleared. Its key names the listener.
package app.ui;

import android.os.Handler;
import android.os.Looper;

public final class ListenerHandle<L> {
    /** An event for the held listener. */
    public interface Event {
        void deliver(Object listener);

        void onDeliveryFailed();
    }

    /** The identity of a held listener: the listener object and a tag. */
    public static final class Key<L> {
        private final L listener;
        private final String tag;

        Key(L listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Key)) {
                return false;
            }
            Key<?> other = (Key<?>) o;
            return listener == other.listener && tag.equals(other.tag);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + tag.hashCode();
        }
    }

    private final Handler handler;
    private final Key<L> key;
    private volatile L listener;

    public ListenerHandle(Looper looper, L listener, String tag) {
        this.handler = new Handler(looper);
        this.listener = listener;
        this.key = new Key<>(listener, tag);
    }

    public Key<L> getKey() {
        return key;
    }

    public void dispatch(Event event) {
        handler.post(() -> {
            L current = listener;
            if (current == null) {
                event.onDeliveryFailed();
            } else {
                try {
                    event.deliver(current);
                } catch (RuntimeException e) {
                    event.onDeliveryFailed();
                    throw e;
                }
            }
        });
    }

    public void clear() {
        listener = null;
    }
}
