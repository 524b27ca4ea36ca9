/*
 * Serializable cache entry that holds a key, currency, raw value, timestamp and Money amount, all
 * public and set directly by callers.
 */
package app.ui;

import java.io.Serializable;

public final class CachedRecord implements Serializable {
    private static final long serialVersionUID = -6739525183267481295L;
    public java.lang.String id;
    public java.lang.String cacheKey;
    public java.lang.String currency;
    public java.lang.String value;
    public long timestamp;
    public Money amount;
}
