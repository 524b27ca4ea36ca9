// Stand-in for the bundled confetti library's source, as the app's shrinker named it: the
// horizontal line (from startX to endX at height y) that new confetti falls from.
package app.ui;

public class ConfettiDrawable {
    final int startX;
    final int endX;
    final int y;

    public ConfettiDrawable(int startX, int endX, int y) {
        this.startX = startX;
        this.endX = endX;
        this.y = y;
    }
}
