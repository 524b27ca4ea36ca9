/*
 * WorkerThread task whose execute() calls TextureRenderer.access$1500 with the renderer and
 * SurfaceSize captured at construction, deferring that call until the task runs.
 */
package app.ui;

final class SurfaceUnbindTask extends ThreadTask {
    private final TextureRenderer texture;
    private final SurfaceSize width;

    SurfaceUnbindTask(SurfaceController surfaceTexture, WorkerThread thread, TextureRenderer texture, SurfaceSize width) {
        super(thread);
        this.texture = texture;
        this.width = width;
    }

    @Override
    public final void execute() {
        TextureRenderer.access$1500(this.texture, this.width);
    }
}
