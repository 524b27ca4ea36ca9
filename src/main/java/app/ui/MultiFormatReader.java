/*
 * Decodes a barcode image by trying a list of ZXing readers in turn and returning the first
 * result. setHints() builds that list from the hints. It includes only readers for the requested
 * formats, with the one-dimensional reader first in normal mode and last under TRY_HARDER; if no
 * listed format matches, every reader is used. Both decode() overloads rebuild the list before
 * each attempt, while decodeInternal() reuses the list left by the last setHints().
 */
package app.ui;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.datamatrix.DataMatrixReader;
import com.google.zxing.maxicode.MaxiCodeReader;
import com.google.zxing.oned.MultiFormatOneDReader;
import com.google.zxing.pdf417.PDF417Reader;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatReader implements Reader {

  private Map<DecodeHintType,?> hints;
  public Reader[] readers;

  @Override
  public final Result decode(BinaryBitmap image) throws NotFoundException {
    // Clearing the hints rebuilds the full default reader list on every call, with the
    // one-dimensional reader first.
    setHints(null);
    return decodeInternal(image);
  }

  @Override
  public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException {
    setHints(hints);
    return decodeInternal(image);
  }

  public final void setHints(Map<DecodeHintType,?> hints) {
    this.hints = hints;

    // Only the presence of the TRY_HARDER key counts, not its value.
    boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
    @SuppressWarnings("unchecked")
    Collection<BarcodeFormat> formats =
        hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
    Collection<Reader> readers = new ArrayList<>();
    if (formats != null) {
      // A single MultiFormatOneDReader handles all the one-dimensional formats listed here, so it
      // is added at most once.
      boolean addOneDReader =
        formats.contains(BarcodeFormat.UPC_A) ||
        formats.contains(BarcodeFormat.UPC_E) ||
        formats.contains(BarcodeFormat.EAN_13) ||
        formats.contains(BarcodeFormat.EAN_8) ||
        formats.contains(BarcodeFormat.CODABAR) ||
        formats.contains(BarcodeFormat.CODE_39) ||
        formats.contains(BarcodeFormat.CODE_93) ||
        formats.contains(BarcodeFormat.CODE_128) ||
        formats.contains(BarcodeFormat.ITF) ||
        formats.contains(BarcodeFormat.RSS_14) ||
        formats.contains(BarcodeFormat.RSS_EXPANDED);
      // Put 1D readers upfront in "normal" mode
      if (addOneDReader && !tryHarder) {
        readers.add(new MultiFormatOneDReader(hints));
      }
      if (formats.contains(BarcodeFormat.QR_CODE)) {
        readers.add(new QRCodeReader());
      }
      if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
        readers.add(new DataMatrixReader());
      }
      if (formats.contains(BarcodeFormat.AZTEC)) {
        readers.add(new com.google.zxing.aztec.AztecReader());
      }
      if (formats.contains(BarcodeFormat.PDF_417)) {
        readers.add(new PDF417Reader());
      }
      if (formats.contains(BarcodeFormat.MAXICODE)) {
        readers.add(new MaxiCodeReader());
      }
      // At end in "try harder" mode
      if (addOneDReader && tryHarder) {
        readers.add(new MultiFormatOneDReader(hints));
      }
    }
    // Reached when no formats were given or when none of the given formats has a reader in the
    // list above. In that case every reader is used.
    if (readers.isEmpty()) {
      if (!tryHarder) {
        readers.add(new MultiFormatOneDReader(hints));
      }

      readers.add(new QRCodeReader());
      readers.add(new DataMatrixReader());
      readers.add(new com.google.zxing.aztec.AztecReader());
      readers.add(new PDF417Reader());
      readers.add(new MaxiCodeReader());

      if (tryHarder) {
        readers.add(new MultiFormatOneDReader(hints));
      }
    }
    // The array order is the order in which decodeInternal() tries the readers.
    this.readers = readers.toArray(new Reader[readers.size()]);
  }

  @Override
  public final void reset() {
    // Does nothing when no hints have been set yet, because readers is still null.
    if (readers != null) {
      for (Reader reader : readers) {
        reader.reset();
      }
    }
  }

  /**
   * Returns the first reader's successful result. A ReaderException from one reader moves on to
   * the next, and the same hints are passed to each. If readers is null, as before any setHints()
   * call, or if every reader fails, a NotFoundException is thrown.
   */
  public final Result decodeInternal(BinaryBitmap image)
      throws NotFoundException {

    if (readers != null) {

      for (Reader reader : readers) {
        try {
          return reader.decode(image, hints);
        } catch (ReaderException re) {
          // continue
        }
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

}
