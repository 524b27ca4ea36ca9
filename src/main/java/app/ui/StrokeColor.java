package app.ui;

/**
 * What TrimPathEnd.getStroke hands back.
 */
public interface StrokeColor {
}
