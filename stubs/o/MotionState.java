// Play services stand-in (DetectedActivity, bundled under a short name): one detected activity, its
// type (0 in vehicle, 1 on bicycle, 2 on foot, 3 still, 4 unknown, ...) and confidence (0-100).
package o;

public final class MotionState {
    public final int type;
    public final int confidence;

    public MotionState(int type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }

    @Override
    public String toString() {
        return "MotionState [type=" + type + ", confidence=" + confidence + "]";
    }
}
