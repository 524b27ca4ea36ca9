// One frame of input for an InputHandler.
package app.ui;

public class FrameInput {
}
