// Stand-in for the Play-services base of its parcelled objects: nothing special in their contents.
package app.ui;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
