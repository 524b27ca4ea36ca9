// Stand-in for the bundled confetti library's particle maker, as the app's shrinker named it: hands
// out a new piece of confetti each time one is emitted.
package app.ui;

public interface FrameProvider {
    Frame nextFrame();
}
