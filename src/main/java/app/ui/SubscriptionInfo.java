package app.ui;

import java.io.Serializable;

/**
 * The subscription an item holder carries (the home grid's "subscription" items); it travels with
 * the holder when the holder is serialized. Nothing reads its members yet.
 */
public final class SubscriptionInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
