// Stand-in for the dependency-injection library's generated-factory interface: a Provider of one binding.
package app.ui;

public interface Factory<T> extends Provider<T> {
}
