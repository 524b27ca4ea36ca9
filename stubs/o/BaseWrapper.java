// Web view library stand-in (bundled under a short name): the base of a web view that hands its
// calls to a component container.
package o;

abstract class BaseWrapper {
    protected final ComponentContainer container;

    BaseWrapper(ComponentContainer container) {
        this.container = container;
    }

    public abstract void stopLoading();

    public abstract void reload();

    public abstract void destroy();
}
