/*
 * Groups a NameRecord, a UserProfile2 and a list of OrderBundle2 values in one serializable
 * record.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class OrderDetails implements Serializable {
    private static final long serialVersionUID = 4971380977141905966L;

    public NameRecord name;
    public UserProfile2 profile;
    public List<OrderBundle2> bundles;
}
