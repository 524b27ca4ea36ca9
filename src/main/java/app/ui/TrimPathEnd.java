/*
 * A deprecated interface that extends FillAlpha with one method returning a StrokeColor.
 */
package app.ui;

@Deprecated
public interface TrimPathEnd extends FillAlpha {

    StrokeColor getStroke();
}
