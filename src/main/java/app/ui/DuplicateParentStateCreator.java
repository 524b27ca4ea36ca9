/*
 * Rebuilds a DuplicateParentState from a parcel by reading field headers up to the recorded end;
 * only field 2, a Bundle, is kept, and every other field is skipped.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DuplicateParentStateCreator implements Parcelable.Creator{
     
    
    @Override
           public final Object[] newArray(int size) {
               return new DuplicateParentState[size];
    }

    @Override
           public final Object createFromParcel(Parcel parcel) {
               // bundle stays null when field 2 is absent.
               Bundle bundle = null;int end = ParcelReader.readObjectEnd(parcel);
               while(parcel.dataPosition()<end){
                   int header = ParcelReader.readHeader(parcel);
                   // If field 2 occurs more than once, the last copy wins.
                   if (ParcelReader.getFieldId(header)==2){
                       bundle = ParcelReader.readBundle(parcel, header);
                   }else {
                       ParcelReader.skipField(parcel, header);
                   }
               }
               ParcelReader.ensureAtEnd(parcel, end);
               return new DuplicateParentState(bundle);
    }
    
}
