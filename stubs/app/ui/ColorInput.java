// Stand-in for the toolkit's colour step of DeferredCallbackRunnable's chain: an item value with
// its colours applied.
package app.ui;

public interface ColorInput {
    ItemValue apply(ItemValue value);
}
