// Play services stand-in (ObjectWrapper, bundled under a short name): an object wrapped to be handed
// to a remote service.
package o;

public final class ActivityWrapper {
    public final Object wrapped;

    private ActivityWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static ActivityWrapper read(Object object) {
        return new ActivityWrapper(object);
    }
}
