package app.ui;

/**
 * Draws into the surfaces bound to it, one per size; SurfaceUnbindTask unbinds one on the worker
 * thread through access$1500.
 */
public final class TextureRenderer {
    private final java.util.List<SurfaceSize> bound = new java.util.ArrayList<>();

    private void unbind(SurfaceSize size) {
        bound.remove(size);
    }

    static void access$1500(TextureRenderer renderer, SurfaceSize size) {
        renderer.unbind(size);
    }
}
