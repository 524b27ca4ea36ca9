package app.ui;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderSummary implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 4123361244791830042L;

    public BigDecimal total;
    public List<DateAmountRecord> items;
    public Long orderId;
    public String currency;
    public String status;
    public String orderNumber;
    // A balance of a wallet, as the balance parsers fill it in.
    public String name;
    public long walletCode;
    public String longName;
    public String imageCode;
    public Double balance;
    public List<DateAmountRecord> expirations;
}
