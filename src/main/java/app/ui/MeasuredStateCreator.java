/*
 * Rebuilds a MeasuredState from a parcel by reading int fields 1 and 2 until the object end and
 * skipping any other id.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class MeasuredStateCreator implements Parcelable.Creator {
    
    @Override
           public final Object createFromParcel(Parcel parcel) {
               // Both ints default to 0 when their field is missing from the parcel.
               int end = ParcelReader.readObjectEnd(parcel);int int2 = 0;int int1 = 0;
               while (parcel.dataPosition()<end){
                   int header = ParcelReader.readHeader(parcel);
                   int fieldId = ParcelReader.getFieldId(header);
                   if (fieldId == 1){
                       int1 = ParcelReader.readInt(parcel, header);
                   }else if (fieldId == 2){
                       int2 = ParcelReader.readInt(parcel, header);
                   }else {
                       ParcelReader.skipField(parcel, header);
                   }
               }
               ParcelReader.ensureAtEnd(parcel, end);
               // Arguments follow field order, field 1 then field 2, although int2 is declared
               // first.
               return new MeasuredState(int1, int2);
    }

      @Override
           public final Object[] newArray(int size) {
               return new MeasuredState[size];
    }
}
