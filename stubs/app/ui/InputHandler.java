// Handles one frame of input and gives what it made of it.
package app.ui;

public interface InputHandler {
    Object handle(FrameInput input);
}
