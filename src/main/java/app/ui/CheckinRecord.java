/*
 * Serializable holder for one check-in row read by CardRepository, which fills
 * paybymobileActiveValue with the stored 0 or 1.
 */
package app.ui;

import java.io.Serializable;
import java.util.Date;

public final class CheckinRecord
implements Serializable {
    private static final long serialVersionUID = -8903300188187009297L;
    public Date closingTime;
    public Boolean paybymobileActive;
    public String shortCardNumber;
    public String storeName;
    public String checkinLocationCode;
    public int paybymobileActiveValue;
    public CheckinRecord() {
    }

}
