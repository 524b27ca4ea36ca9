// Stand-in for an option of the bundled image loader as the app's shrinker named it: a named
// setting, which a request sets with write(option, value).
package app.ui;

public final class setColorPressed {
    /** The option the image requests set to TRUE. */
    public static final setColorPressed read = new setColorPressed("read");

    public final String key;

    private setColorPressed(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }
}
