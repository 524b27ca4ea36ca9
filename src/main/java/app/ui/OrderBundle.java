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
    // The member's saved cards that can pay the check ("payment" of the open check's answer); the
    // store screen's pay-by-mobile check-in opens the check's payment page only when there are some.
    public Payment payment;

    public static final class Payment implements Serializable {
        public List<CardRecord> cards = new java.util.ArrayList<>();
    }
}
