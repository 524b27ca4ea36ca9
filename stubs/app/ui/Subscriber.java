// Stand-in for the image loader's decoder entry under the app's name: what the decoder registry
// keeps for a source type and the type it decodes to.
package app.ui;

public interface Subscriber<T, R> {
}
