package app.ui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class LinkInfo extends ContentModel<LinkInfo, LinkInfo.Builder> {
    @Deprecated
    public final String title;
    @Deprecated
    public final String description;
    @Deprecated
    public final Uri imageUri;
    public final String actionUrl;

    /**
     * The byte parameter only distinguishes this signature and is ignored.
     */
    public LinkInfo(Builder builder, byte unused) {
        this(builder);
    }

    private LinkInfo(Builder builder) {
        super(builder);
        title = builder.title;
        description = builder.description;
        imageUri = builder.imageUri;
        actionUrl = builder.actionUrl;
    }

    /**
     * Fields are read in the exact order writeToParcel writes them, after the superclass fields.
     * Changing either order corrupts the others.
     */
    LinkInfo(Parcel in) {
        super(in);
        title = in.readString();
        description = in.readString();
        imageUri = in.readParcelable(Uri.class.getClassLoader());
        actionUrl = in.readString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(title);
        out.writeString(description);
        // A null imageUri is written as null and reads back as null.
        out.writeParcelable(imageUri, 0);
        out.writeString(actionUrl);
    }

    public static final Parcelable.Creator<LinkInfo> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new LinkInfo(in);
        }

        @Override
        public final Object[] newArray(int size) {
            return new LinkInfo[size];
        }
    };

    @Override
    public final int describeContents() {
        // Holds no file descriptors, so it reports no special contents.
        return 0;
    }

    public static final class Builder extends ContentModel.Builder {
        @Deprecated
        String title;
        @Deprecated
        String description;
        @Deprecated
        Uri imageUri;
        public String actionUrl;

        @Override
        public final ContentModel.Builder copyFrom(ContentModel content) {
            LinkInfo operation = (LinkInfo) content;
            if (operation != null) {
                final Builder builder = (Builder) super.copyFrom(operation);
                // Only actionUrl is copied here. Title, description and imageUri keep the
                // builder's current values.
                builder.actionUrl = operation.actionUrl;
                return builder;
            }
            return this;
        }
    }
}
