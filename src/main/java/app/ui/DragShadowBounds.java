/*
 * Keeps a single ShadowBounds value in a static field shared across the package.
 */
package app.ui;

final class DragShadowBounds {
    static ShadowBounds bounds;
}
