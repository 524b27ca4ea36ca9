// Stand-in for a bundled library's frame-input handler type, under the name NullHandler implements.
// Handles one frame of input and gives what it made of it.
package app.ui;

public interface InputHandler {
    Object handle(FrameInput input);
}
