// Stand-in for the toolkit's pager step of DeferredCallbackRunnable's chain: an item value with
// its page applied.
package app.ui;

public interface PagerInput {
    ItemValue apply(ItemValue value);
}
