// Stand-in for an option of the bundled image loader as the app's shrinker named it: a named
// setting with a default value, which a request sets with write(option, value).
package app.ui;

public final class setColorPressed {
    /** The option the image requests set to TRUE. */
    public static final setColorPressed read = new setColorPressed("read", Boolean.FALSE);

    public final String key;
    public final Object defaultValue;

    private setColorPressed(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }
}
