// Stand-in for the bundled RecyclerView's scroll listener under the short name the vehicle screen
// uses (ScrollCallback): told by its ScrollList of each change of scroll state.
package app.ui;

public abstract class ScrollCallback {
    public void onScrollStateChanged(ScrollList list, int newState) {
    }
}
