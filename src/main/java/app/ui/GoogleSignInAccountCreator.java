/*
 * Rebuilds a GoogleSignInAccount from a parcel. Each field header is read until the object end,
 * fields 1 to 12 are stored in locals by id, and unknown ids are skipped so extra fields do not
 * stop the read.
 */
package app.ui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    
    @Override
           public final Object createFromParcel(Parcel parcel) {
               // Locals start at 0 or null, and those are the values the constructor receives for
               // any field absent from the parcel.
               int end = ParcelReader.readObjectEnd(parcel);int intValue = 0;long longValue = 0;String string5 = null;
               Uri uri = null;String string2 = null;String string3 = null;String string4 = null;String string7 = null;String string9 = null;String string11 = null;String string12 = null;ArrayList scopes = null;
               while (parcel.dataPosition()<end){
                   int header = ParcelReader.readHeader(parcel);
                   // A field id that appears twice overwrites the earlier value, because each case
                   // assigns without checking.
                   switch (ParcelReader.getFieldId(header)){
                       case 1:
                           intValue = ParcelReader.readInt(parcel, header);
                           break;
                       case 2:
                           string2 = ParcelReader.readString(parcel, header);
                           break;
                       case 3:
                           string3 = ParcelReader.readString(parcel, header);
                           break;
                       case 4:
                           string4 = ParcelReader.readString(parcel, header);
                           break;
                       case 5:
                           string5 = ParcelReader.readString(parcel, header);
                           break;
                       case 6:
                           // Nested values are read with their own types' creators: Uri.CREATOR
                           // here and Scope.CREATOR for the list in field 10.
                           uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                           break;
                       case 7:
                           string7 = ParcelReader.readString(parcel, header);
                           break;
                       case 8:
                           longValue = ParcelReader.readLong(parcel, header);
                           break;
                       case 9:
                           string9 = ParcelReader.readString(parcel, header);
                           break;
                       case 10:
                           scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                           break;
                       case 11:
                           string11 = ParcelReader.readString(parcel, header);
                           break;
                       case 12:
                           string12 = ParcelReader.readString(parcel, header);
                           break;
                       default:
                           // An unknown id is passed over instead of raising an error, and the
                           // loop then reads the next header.
                           ParcelReader.skipField(parcel, header);
                           break;
                   }
               }
               ParcelReader.ensureAtEnd(parcel, end);
               // Constructor arguments are passed in field-id order, 1 through 12.
               return new GoogleSignInAccount(intValue, string2, string3, string4, string5, uri, string7, longValue, string9, scopes, string11, string12);
    }

    @Override
           public final Object[] newArray(int size) {
               return new GoogleSignInAccount[size];
    }
}
