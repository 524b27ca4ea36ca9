/*
 * Serializable holder for one transaction response, with each field bound by @JsonField to the
 * named JSON key.
 */
package app.ui;

import java.io.Serializable;

public class TransactionData implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as this value stays
     * unchanged.
     */
    private static final long serialVersionUID = 7104933329066124888L;

    @JsonField(name = "SessionID")
    long sessionId;

    @JsonField(name = "TransactionStatus")
    public long transactionStatus;

    @JsonField(name = "Token")
    String token;

    @JsonField(name = "FuelTransactionResult")
    AddressRecord fuelTransactionResult;

    @JsonField(name = "InsideStoreTransactionResult")
    Object insideStoreTransactionResult;

}
