// Play services stand-in (ObjectWrapper, bundled under a short name): an object wrapped to be handed
// to a remote service (none takes it here, so the object is not kept).
package o;

public final class ActivityWrapper {
    private ActivityWrapper() {
    }

    public static ActivityWrapper read(Object object) {
        return new ActivityWrapper();
    }
}
