package app.ui;

/**
 * The owner of a surface texture, which hands its unbind work to a worker thread.
 */
public interface SurfaceController {
}
