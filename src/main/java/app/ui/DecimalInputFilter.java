package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Allows only one decimal separator, either '.' or ',', and at most two digits after it.
 */
public final class DecimalInputFilter implements InputFilter {

  /**
   * With "12.34" the separator is at index 2 and the length is 5; since 5 - 2 > 2, more input
   * after the separator is rejected, while "12.3" still takes a digit.
   */
  @Override
  public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
    // A value of -1 means no separator has been typed yet, so every input is allowed.
    int decimalIndex = -1;
    int spannedLength = spanned.length();

    // Loop through the spanned characters to find the first occurrence of either
    // "." or "," and store that position
    for (int i = 0; i < spannedLength; i++) {
      char character = spanned.charAt(i);
      if (character == '.' || character == ',') {
        decimalIndex = i;
        break;
      }
    }

    // If found...
    if (decimalIndex >= 0) {
      // If it's inserting a decimal "." or ",", fail
      if (charSequence.toString().equals("."))
        return "";
      else if (charSequence.toString().equals(","))
        return "";
      // If the replaced range ends beyond the decimal index...
      else if (dend > decimalIndex) {
        // If there is already 2 digits after the decimal index, don't allow any more
        if (spannedLength - decimalIndex > 2)
          return "";
      }

    }

    // Returning null keeps the proposed text unchanged; returning "" blocks it.
    return null;
  }
}
