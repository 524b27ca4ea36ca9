/*
 * Parcelable pair of a code string and a label string, which are also mapped to JSON keys.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class CodeLabel2 implements Parcelable {

	public static final Creator<CodeLabel2> CREATOR = new Creator<CodeLabel2>() {

		@Override
		public CodeLabel2 createFromParcel(Parcel in) {
			return new CodeLabel2(in);
		}

		@Override
		public CodeLabel2[] newArray(int size) {
			return new CodeLabel2[size];
		}

	};

	@JsonName(value = "code")
	java.lang.String code;
	@JsonName(value = "label")
	java.lang.String label;

	protected CodeLabel2(Parcel in) {
		// Fields must be read in the order writeToParcel writes them, code then label. readValue
		// and writeValue carry null, so null fields come back as null.
		this.code = ((java.lang.String) in.readValue((java.lang.String.class.getClassLoader())));
		this.label = ((java.lang.String) in.readValue((java.lang.String.class.getClassLoader())));
	}

	public CodeLabel2() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(code);
		dest.writeValue(label);
	}

	@Override
	public int describeContents() {
		// Holds no file descriptors, so 0 is returned.
		return 0;
	}

}
