/*
 * An input handler that ignores every frame and always answers null.
 */
package app.ui;

public final class NullHandler implements InputHandler {
    @Override
    public final Object handle(FrameInput input) {
        return null;
    }
}
