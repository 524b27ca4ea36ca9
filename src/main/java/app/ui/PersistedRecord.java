package app.ui;

import java.io.Serializable;

/**
 * Changing fields alters the computed serialVersionUID, which breaks reading previously serialized
 * records.
 */
public final class PersistedRecord implements Serializable {
    public java.lang.String key;
    public java.lang.String type;
    public java.lang.String title, description, value, content;
    public long timestamp;

}
