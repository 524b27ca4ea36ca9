/*
 * Holds one decoded barcode's text, raw bytes, format and corner points, plus an optional metadata
 * map filled by putMetadata; toString gives only the text.
 */
package app.ui;

import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

public final class DecodeResult {
	public String text;
	public byte[] rawBytes;
	public BarcodeFormat format;
	public ResultPoint[] resultPoints;
	public Map<ResultMetadataType, Object> resultMetadata;

	public DecodeResult() { }

	private DecodeResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
		this(text, rawBytes, resultPoints, format, (byte) 0);
	}

	/**
	 * The trailing byte only selects this overload and is not stored. The char overload reaches
	 * here through the private constructor, which passes (byte) 0.
	 */
	public DecodeResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format, byte b) {
		this.text = text;
		this.rawBytes = rawBytes;
		this.resultPoints = resultPoints;
		this.format = format;
		this.resultMetadata = null;
	}

	public DecodeResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format, char c) {
		this(text, rawBytes, resultPoints, format);
	}

	public final void putMetadata(ResultMetadataType type, Object value) {
		// The EnumMap is created lazily, so resultMetadata stays null until the first entry is
		// put.
		if(this.resultMetadata == null) {
			this.resultMetadata = new EnumMap<ResultMetadataType, Object>(ResultMetadataType.class);
		}
		this.resultMetadata.put(type, value);
	}

	@Override
	public final String toString() {
		return this.text;
	}
}
