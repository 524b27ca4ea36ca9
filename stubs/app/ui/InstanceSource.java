// Stand-in for the dependency-injection library's factory interface under the name ClockFactory uses.
package app.ui;

public interface InstanceSource<T> extends Provider<T> {
}
