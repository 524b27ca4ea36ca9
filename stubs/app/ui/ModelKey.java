// Stand-in for the image loader's object key: a cache key equal to another key of an equal object.
package app.ui;

public final class ModelKey {
    private final Object object;

    public ModelKey(Object object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelKey && object.equals(((ModelKey) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ModelKey{object=" + object + "}";
    }
}
