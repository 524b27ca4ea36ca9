/*
 * Reads big-endian bit fields from a byte array through a cursor made of byteOffset and bitOffset.
 * bitOffset counts the bits already used in the current byte, from 0 to 7. Each readBits call
 * advances the cursor, so reads must be made in stream order. parse does not use the cursor.
 */
package app.ui;

import org.json.JSONObject;

public final class BitReader {
	public byte[] data;
	public int byteOffset;
	public int bitOffset;

	public BitReader() { }

	public BitReader(byte[] data) {
		this.data = data;
	}

	// Reads 1 to 32 bits, most significant bit first.
	public final int readBits(int numBits) {
		// The bits left are (length − byteOffset) × 8 − bitOffset. Shift binds more loosely than
		// subtraction, so the byte count is multiplied before bitOffset is subtracted.
		if(numBits <= 0 || numBits > 32 || numBits > (this.data.length - this.byteOffset << 3) - this.bitOffset)
			throw new IllegalArgumentException(String.valueOf(numBits));
		int result = 0;
		int bitOffset;
		if(this.bitOffset > 0) {
			bitOffset = 8 - this.bitOffset;
			int toRead = (numBits < bitOffset) ? numBits : bitOffset;
			bitOffset -= toRead;
			// With bitOffset 3 and 4 bits wanted, the mask is (255 >> 4) << 1 = 0x1E, which
			// selects the fourth to seventh bits from the top. Shifting right by 1 right-aligns
			// them, and the cursor then sits at bit 7.
			result = (this.data[this.byteOffset] & 255 >> 8 - toRead << bitOffset) >> bitOffset;
			numBits -= toRead;
			this.bitOffset += toRead;
			if(this.bitOffset == 8) {
				this.bitOffset = 0;
				this.byteOffset++;
			}
		}
		if(numBits > 0) {
			while(numBits >= 8) {
				result = result << 8 | (this.data[this.byteOffset] & 0xFF);
				this.byteOffset++;
				numBits -= 8;
			}
			if(numBits > 0) {
				bitOffset = 8 - numBits;
				// bitOffset is 0 here, so the leftover bits come from the top of the next byte and
				// their count becomes the new bitOffset.
				result = result << numBits | (this.data[this.byteOffset] & 255 >> bitOffset << bitOffset) >> bitOffset;
				this.bitOffset += numBits;
			}
		}
		return result;
	}

	public static EmptyMarker parse(JSONObject detailObject) {
		EmptyMarker item = new EmptyMarker();
		if(JsonHelper.getInt(detailObject, "pxTransactionId") != null)
			JsonHelper.getInt(detailObject, "pxTransactionId");

		if(JsonHelper.getString(detailObject, "type") != null)
			JsonHelper.getString(detailObject, "type");

		if(JsonHelper.getString(detailObject, "masked") != null)
			JsonHelper.getString(detailObject, "masked");
		return item;
	}
}
