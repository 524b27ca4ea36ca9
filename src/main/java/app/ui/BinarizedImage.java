/*
 * Wraps a binarizer and renders its BitMatrix as text, caching the matrix after the first
 * successful fetch.
 */
package app.ui;

import java.io.Serializable;

import com.google.zxing.common.BitMatrix;

public final class BinarizedImage implements Serializable {
    public Cursor2 binarizer;
    public BitMatrix matrix;

    public BinarizedImage() {
    }

    public BinarizedImage(Cursor2 binarizer) {
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        } else {
           this.binarizer = binarizer;
        }
    }

    @Override
    public final String toString() {
        try {
                BitMatrix blackMatrix = this.matrix;
                if (blackMatrix == null) {
                    // Fetched only while matrix is null; a DetectionException leaves it null, so
                    // the next call retries and again returns an empty string on failure.
                    this.matrix = this.binarizer.getMatrix();
                }
                return this.matrix.toString();
            } catch (DetectionException es) {
                return "";
            }

    }
}
