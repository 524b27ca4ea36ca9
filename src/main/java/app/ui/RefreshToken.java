/*
 * Parcelable value holding a single token string, built either from a Builder or from a Parcel
 * through CREATOR. writeToParcel writes only the token, which the Parcel constructor reads back,
 * so the two must stay in step.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class RefreshToken implements ParcelableMarker
{
    public static final Parcelable.Creator<RefreshToken> CREATOR;
    public final String token;
    
    static {
        CREATOR = new Parcelable.Creator<RefreshToken>() {
            @Override
            public final RefreshToken createFromParcel(final Parcel parcel) {
                return new RefreshToken(parcel);
            }
            
            @Override
            public final RefreshToken[] newArray(final int n) {
                // Returns an array of n null slots for the Parcel machinery to fill.
                return new RefreshToken[n];
            }
        };
    }
    
    /**
     * Package-visible route to the private Builder constructor, which copies the builder's token.
     */
    RefreshToken(final Builder builder, final byte b) {
        this(builder);
    }
    
    private RefreshToken(final Builder builder) {
        this.token = builder.token;
    }
    
    RefreshToken(final Parcel parcel) {
        this.token = parcel.readString();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.token);
    }
    
    public static final class Builder
    {
        String token;
    }
}
