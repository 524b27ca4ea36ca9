// Stand-in for the image loader's connectivity monitor factory, a setting that RequestConfig (its builder's settings)
// holds; no caller uses a member of it.
package app.ui;

public interface Container {
}
