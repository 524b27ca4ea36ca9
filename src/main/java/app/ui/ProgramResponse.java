/*
 * Parcelable reply carrying a result string, an error code and message, and a nested Program,
 * written and read in one fixed order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgramResponse implements Parcelable
{
    @JsonKey(name = "result")
    public String result;
    @JsonKey(name = "errorCode")
    String errorCode;
    @JsonKey(name = "errorMessage")
    public String errorMessage;
    @JsonKey(name = "program")
    public Program program;

    protected ProgramResponse(Parcel in) {
        this.result = (String) in.readValue(String.class.getClassLoader());
        this.errorCode = (String) in.readValue(String.class.getClassLoader());
        this.errorMessage = (String) in.readValue(String.class.getClassLoader());
        // writeValue stores the Program together with its class name, and readValue uses Program's
        // class loader to find Program.CREATOR. A null program round-trips as null.
        this.program = (Program) in.readValue(Program.class.getClassLoader());
    }

    public ProgramResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.result);
        dest.writeValue(this.errorCode);
        dest.writeValue(this.errorMessage);
        dest.writeValue(this.program);
    }

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProgramResponse> CREATOR = new Parcelable.Creator<ProgramResponse>() {
        @Override
        public ProgramResponse createFromParcel(Parcel source) {
            return new ProgramResponse(source);
        }

        @Override
        public ProgramResponse[] newArray(int size) {
            // Returns an array of nulls, which the Parcelable framework fills.
            return new ProgramResponse[size];
        }
    };
}
