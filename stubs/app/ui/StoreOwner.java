// Stand-in for the AndroidX view-model-store-owner role that ComponentGroup.wrap asks of a
// component: the store that outlives its configuration changes.
package app.ui;

public interface StoreOwner {
    Object getStore();
}
