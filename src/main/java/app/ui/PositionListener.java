package app.ui;

public interface PositionListener {
    /**
     * Reports the new position for the given player id.
     */
    public void onPositionChanged(int playerId, int position);
}
