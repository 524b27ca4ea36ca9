package app.ui;

/**
 * The base of TrimPathEnd, which adds getStroke to it.
 */
public interface FillAlpha {
}
