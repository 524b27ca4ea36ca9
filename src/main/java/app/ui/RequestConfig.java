/*
 * Mutable set of request settings: listeners, loaders, three caches, per-class handlers and a
 * concurrency limit.
 */
package app.ui;

import android.animation.Animator;

import java.util.List;
import java.util.Map;

public final class RequestConfig {
    public List<LoadListener<java.lang.Object>> interceptors;
    public Transformer transformer;
    public ImageLoader imageLoader;
    public ImageLoadTask loader;
    public HideAnimation hideAnimation;
    public SuccessEvents.Listener successListener;
    public ErrorEvents.Listener errorListener;
    public DateParser dateParser;
    public ImageCache diskCache;
    public ImageCache imageCache;
    public ImageCache memoryCache;
    public Container container;
    /**
     * The map is created with the config and, being final, is never replaced; callers can only
     * change its entries.
     */
    public final Map<java.lang.Class<?>, TransitionOptions<?, ?>> typeHandlers = new ArrayBackedMap<>();
    /**
     * Four concurrent operations unless a caller assigns another value.
     */
    public int maxConcurrency = 4;
    public EventStoreModule eventStore = new EventStoreModule();

    interface AnimationCallbacks {
        void onAnimationPause(Animator animator);

        void onAnimationResume(Animator animator);
    }
}
