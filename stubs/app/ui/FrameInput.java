// Stand-in for the bundled library's frame of input that an InputHandler takes (see NullHandler).
// One frame of input for an InputHandler.
package app.ui;

public class FrameInput {
}
