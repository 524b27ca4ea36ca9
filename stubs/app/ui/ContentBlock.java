// Stand-in for the sharing library's media block: parcelled content that a media attachment or a
// URI content carries.
package app.ui;

import android.os.Parcelable;

public abstract class ContentBlock implements Parcelable {
}
