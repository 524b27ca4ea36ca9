package app.ui;

/** The item screen's receiver of a popup's picks; the picks are already in the groups, so there is nothing more to read back. */
final class CategorySelectionHandler implements CategoryExpandableAdapter.SelectionCallback {
    @Override
    public void refresh() {
    }
}
