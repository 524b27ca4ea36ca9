// Stand-in for the image loader's transition options of a resource class (one per class), a setting that RequestConfig (its builder's settings)
// holds; no caller uses a member of it.
package app.ui;

public class TransitionOptions<A, B> {
}
