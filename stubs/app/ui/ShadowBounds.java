// Stand-in for the drag-and-drop compat's shadow bounds helper kept by DragShadowBounds.
package app.ui;

public interface ShadowBounds {
}
