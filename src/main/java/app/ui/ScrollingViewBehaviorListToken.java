/*
 * Fixes TypeHolder's argument to List<AppBarLayout$ScrollingViewBehavior>, which stays readable at
 * runtime through the class signature.
 */
package app.ui;

import java.util.List;

import app.ui.AppBarLayout$ScrollingViewBehavior;

public final class ScrollingViewBehaviorListToken extends TypeHolder<List<AppBarLayout$ScrollingViewBehavior>> {}
