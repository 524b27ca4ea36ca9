package app.ui;

/**
 * The element type of ScrollingViewBehaviorListToken's list, under its shrunk name.
 */
public class AppBarLayout$ScrollingViewBehavior {
}
