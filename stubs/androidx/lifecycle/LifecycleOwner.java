// Stand-in for AndroidX's LifecycleOwner: something with a lifecycle (an activity or a fragment).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
