// Stand-in for AndroidX's ViewModelProviders/ViewModelProvider as the app names them
// (ModelStore.Providers.of(activity).get(type)): one model of each type per activity, made with its
// (Application) constructor on first use and cleared once the activity is destroyed.
package app.ui;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class ModelStore {
    private static final Map<Activity, ModelStore> STORES = new WeakHashMap<>();
    private final Activity activity;
    private final Map<Class<?>, ApplicationViewModel> models = new HashMap<>();

    private ModelStore(Activity activity) {
        this.activity = activity;
    }

    public <T extends ApplicationViewModel> T get(Class<T> type) {
        ApplicationViewModel model = models.get(type);
        if (model == null) {
            try {
                model = type.getConstructor(Application.class).newInstance(activity.getApplication());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + type, e);
            }
            models.put(type, model);
        }
        return type.cast(model);
    }

    public static final class Providers {
        private Providers() {
        }

        public static synchronized ModelStore of(Activity activity) {
            ModelStore store = STORES.get(activity);
            if (store == null) {
                store = new ModelStore(activity);
                STORES.put(activity, store);
                if (activity instanceof LifecycleOwner) {
                    final ModelStore made = store;
                    ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                        if (event == Lifecycle.Event.ON_DESTROY && !activity.isChangingConfigurations()) {
                            for (ApplicationViewModel model : made.models.values()) {
                                model.onCleared();
                            }
                            made.models.clear();
                            STORES.remove(activity);
                        }
                    });
                }
            }
            return store;
        }
    }
}
