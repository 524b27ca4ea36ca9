/*
 * On run, shows the header for the IconView's currently selected item, cast to CheckInHeader; an
 * out-of-range selected index is only printed.
 */
package app.ui;

final class ItemClickRunnable implements Runnable {

    private IconView.ItemAction itemAction;

    ItemClickRunnable(IconView.ItemAction itemAction) {
        this.itemAction = itemAction;
    }

    @Override
    public void run() {
        try {
            IconView.showHeader(itemAction.iconView, (CheckInHeader) itemAction.iconView.items.get(itemAction.iconView.selectedIndex));
        } catch(IndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }

}
