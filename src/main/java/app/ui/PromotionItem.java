/*
 * Promotion entry (image, code, label, price, promotion label, quantity) that moves between
 * Android components as a Parcelable.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.Method;

public class PromotionItem implements Parcelable {
	
	@Method(read = "imageUrl")
	public java.lang.String imageUrl;
	
	@Method(read = "itemCode")
	java.lang.String itemCode;
	
	@Method(read = "itemLabel")
	public java.lang.String itemLabel;
	
	@Method(read = "price")
	java.lang.String price;
	
	@Method(read = "promotionLabel")
	java.lang.String promotionLabel;
	
	@Method(read = "quantity")
	public java.lang.String quantity;
	
	// Parcelling part
	public PromotionItem(){
	}
	
	/**
	 * Reads the six strings in exactly the order writeToParcel writes them. Reordering either side
	 * shifts every value into the wrong field.
	 */
	protected PromotionItem(Parcel in) {
		imageUrl = (java.lang.String) in.readValue(java.lang.String.class.getClassLoader());
		itemCode = (java.lang.String) in.readValue(java.lang.String.class.getClassLoader());
		itemLabel = (java.lang.String) in.readValue(java.lang.String.class.getClassLoader());
		price = (java.lang.String) in.readValue(java.lang.String.class.getClassLoader());
		promotionLabel = (java.lang.String) in.readValue(java.lang.String.class.getClassLoader());
		quantity = (java.lang.String) in.readValue(java.lang.String.class.getClassLoader());
	}
	
	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue tags each value with its type, so a null string survives the round trip and
		// comes back as null.
		dest.writeValue(imageUrl);
		dest.writeValue(itemCode);
		dest.writeValue(itemLabel);
		dest.writeValue(price);
		dest.writeValue(promotionLabel);
		dest.writeValue(quantity);
	}
	
	@SuppressWarnings("unused")
	public static final Creator<PromotionItem> CREATOR = new Creator<PromotionItem>() {
		@Override
		public PromotionItem createFromParcel(Parcel in) {
			return new PromotionItem(in);
		}
		
		@Override
		public PromotionItem[] newArray(int size) {
			return new PromotionItem[size];
		}
	};
}
