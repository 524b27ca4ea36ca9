// Maps SDK stand-in: a camera update (CameraUpdate) as the app's shrinker named it; read is its
// target, which the map's delegate moves to.
package app.ui;

public class aby {
    public final Object read;

    public aby(Object target) {
        this.read = target;
    }
}
