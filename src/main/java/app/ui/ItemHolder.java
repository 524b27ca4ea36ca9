/*
 * Serializable wrapper for one subscription reference, which stays null until assigned.
 */
package app.ui;

import java.io.Serializable;

public final class ItemHolder implements Serializable {
    private static final long serialVersionUID = -4074011785373436211L;
    public SubscriptionInfo subscription;
}
