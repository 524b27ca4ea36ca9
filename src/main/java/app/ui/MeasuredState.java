package app.ui;

/** Two measured values, read and written by MeasuredStateAdapter. */
public class MeasuredState {
    public int primaryValue;
    public int secondaryValue;

    public MeasuredState() {
    }

    public MeasuredState(int primaryValue, int secondaryValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }
}
