// Stand-in for the toolkit's item value that DeferredCallbackRunnable's chain carries.
package app.ui;

public class ItemValue {
}
