// Card scanner (card.io) stand-in: a card as the scanner hands it back in the
// "io.card.payment.scanResult" extra.
package io.card.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class CreditCard implements Parcelable {
    public String cardNumber;
    public int expiryMonth;
    public int expiryYear;
    public String cvv;
    public String postalCode;

    public CreditCard(String cardNumber, int expiryMonth, int expiryYear, String cvv, String postalCode) {
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
        this.postalCode = postalCode;
    }

    /** The number in groups of four digits (4-6-5 for 15-digit cards), e.g. "4111 1111 1111 1111". */
    public String getFormattedCardNumber() {
        if (cardNumber == null) {
            return "";
        }
        String digits = cardNumber.replaceAll("\\D", "");
        int[] groups = digits.length() == 15 ? new int[] {4, 6, 5} : null;
        StringBuilder out = new StringBuilder();
        int start = 0;
        for (int i = 0; start < digits.length(); i++) {
            int size = groups != null && i < groups.length ? groups[i] : 4;
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(digits, start, Math.min(digits.length(), start + size));
            start += size;
        }
        return out.toString();
    }

    /** True when the month is 1-12 and the expiry month has not passed. */
    public boolean isExpiryValid() {
        if (expiryMonth < 1 || expiryMonth > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int year = expiryYear < 100 ? expiryYear + 2000 : expiryYear;
        int thisYear = now.get(Calendar.YEAR);
        return year > thisYear || (year == thisYear && expiryMonth >= now.get(Calendar.MONTH) + 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(cardNumber);
        parcel.writeInt(expiryMonth);
        parcel.writeInt(expiryYear);
        parcel.writeString(cvv);
        parcel.writeString(postalCode);
    }

    public static final Parcelable.Creator<CreditCard> CREATOR = new Parcelable.Creator<CreditCard>() {
        @Override
        public CreditCard createFromParcel(Parcel parcel) {
            return new CreditCard(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public CreditCard[] newArray(int size) {
            return new CreditCard[size];
        }
    };
}
