package app.ui;

/**
 * The size a surface is bound to a renderer with.
 */
public final class SurfaceSize {
}
