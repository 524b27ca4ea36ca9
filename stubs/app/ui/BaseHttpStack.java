// Stand-in for the work library's task executor (named BaseHttpStack by its callers), which the
// device-state trackers are made with.
package app.ui;

public class BaseHttpStack {
}
