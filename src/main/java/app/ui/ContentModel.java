package app.ui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Content to share, built by a Builder and carried in a Parcel; subclasses add their own fields
 * after the content URL.
 */
public abstract class ContentModel<P extends ContentModel, B extends ContentModel.Builder> implements Parcelable {
    public final Uri contentUrl;

    protected ContentModel(Builder builder) {
        this.contentUrl = builder.contentUrl;
    }

    protected ContentModel(Parcel in) {
        this.contentUrl = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(contentUrl, 0);
    }

    public abstract static class Builder {
        Uri contentUrl;

        public Builder copyFrom(ContentModel content) {
            if (content != null) {
                contentUrl = content.contentUrl;
            }
            return this;
        }
    }
}
