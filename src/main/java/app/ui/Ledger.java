/*
 * A plain Serializable record of an account's currency, count, posting flag and record data.
 */
package app.ui;

import java.io.Serializable;

public class Ledger implements Serializable {
    Directions directions;
    int count;
    public String currency;
    boolean posted;
    String accountName;
    String accountCode;
    public RecordData2 record;
}
