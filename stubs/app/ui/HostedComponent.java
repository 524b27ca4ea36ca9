// Stand-in for the measurement library's component base: a component that belongs to a host.
package app.ui;

public abstract class HostedComponent {
    protected final ComponentHost host;

    protected HostedComponent(ComponentHost host) {
        this.host = host;
    }

    public ChildHost getHost() {
        return (ChildHost) host;
    }
}
