package app.ui;

import java.io.Serializable;
import java.util.List;

public final class OrderBundle implements Serializable {
    /**
     * details and every reward element must be Serializable, or writing throws
     * NotSerializableException.
     */
    private static final long serialVersionUID = 5456163580243986473L;

    public String id;
    public OrderDetails details;
    public List<RewardItem> rewards;
    // The check's total, the amount a tip is worked out from ("baseTipAmount" of the open check).
    public String checkTotal;
}
