package app.ui;

import java.io.Serializable;

/**
 * Quantity and the wallet code are boxed, so they can be null.
 */
public final class LineItem implements Serializable {
    private static final long serialVersionUID = 2676418907190883066L;
    public String description;
    public Long quantity;
    public String sku;
    public Integer walletCode;
    public String accrued, redeemed;
}
