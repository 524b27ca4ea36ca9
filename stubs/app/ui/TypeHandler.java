// Stand-in for the data-transport encoders' per-type encoder, as Extensible registers one for a
// class of values.
package app.ui;

public interface TypeHandler<T> {
}
