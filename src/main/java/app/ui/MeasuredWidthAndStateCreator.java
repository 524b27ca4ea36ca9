/*
 * Rebuilds a MeasuredWidthAndState from a parcel. Seven fields of fixed types are read by id until
 * the object end, and anything else is skipped.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MeasuredWidthAndStateCreator implements Parcelable.Creator {
    
    @Override
           public final Object createFromParcel(Parcel parcel) {
               int end = ParcelReader.readObjectEnd(parcel);
               // Defaults for absent fields are 0 for both longs, false for the flag, and null for
               // the strings and the Bundle.
               long long1 = 0;long long2 = 0;boolean flag3 = false;String string4 = null;String string5 = null;String string6 = null;
               Bundle bundle7 = null;
               while(parcel.dataPosition()<end){
                   int header = ParcelReader.readHeader(parcel);
                   // Each id matches at most one branch, so a repeated id overwrites the earlier
                   // value.
                   int fieldId = ParcelReader.getFieldId(header);
                   if (fieldId == 1){
                       long1 = ParcelReader.readLong(parcel, header);
                   }else if (fieldId == 2){
                       long2 = ParcelReader.readLong(parcel, header);
                   }else if (fieldId == 3){
                       flag3 = ParcelReader.readBoolean(parcel, header);
                   }else if (fieldId == 4){
                       string4 = ParcelReader.readString(parcel, header);
                   }else if (fieldId == 5){
                       string5 = ParcelReader.readString(parcel, header);
                   }else if (fieldId == 6){
                       string6 = ParcelReader.readString(parcel, header);
                   }else if (fieldId == 7){
                       bundle7 = ParcelReader.readBundle(parcel, header);
                   }else {
                       // Unknown ids are skipped, so a parcel carrying extra fields still produces
                       // an object.
                       ParcelReader.skipField(parcel, header);
                   }
               }
               ParcelReader.ensureAtEnd(parcel, end);
               // Arguments are passed in field-id order, 1 through 7.
               return new MeasuredWidthAndState(long1, long2, flag3, string4, string5, string6, bundle7);
    }

       

    @Override
           public final Object[] newArray(int size) {
               return new MeasuredWidthAndState[size];
    }
}
