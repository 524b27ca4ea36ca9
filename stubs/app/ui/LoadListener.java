// Stand-in for the image loader's listener of how a load ended (the builder's default listeners), a setting that RequestConfig (its builder's settings)
// holds; no caller uses a member of it.
package app.ui;

public interface LoadListener<T> {
}
