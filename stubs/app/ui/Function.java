// The app's one-argument function (a category mapped to itself, or collected into a list): the
// JDK's Function under the name its implementers use, so they also serve where a JDK one is taken.
package app.ui;

public interface Function<T, R> extends java.util.function.Function<T, R> {
}
