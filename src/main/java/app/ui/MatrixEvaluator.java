/*
 * Interpolates between two Matrix values entry by entry, for use as an animation TypeEvaluator.
 */
package app.ui;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    /**
     * These scratch arrays and the result matrix are reused by every call, so the next evaluate
     * overwrites the returned Matrix.
     */
    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];
    private final Matrix result = new Matrix();

    @Override
    public final java.lang.Object evaluate(float f, java.lang.Object obj, java.lang.Object obj2) {
        Matrix matrix = (Matrix) obj;
        Matrix matrix2 = (Matrix) obj2;
        matrix.getValues(this.startValues);
        matrix2.getValues(this.endValues);
        for (int i = 0; i < 9; i++) {
            // Linear blend written back into endValues: start 1, end 3 and fraction 0.25 give 1.5.
            this.endValues[i] = this.startValues[i] + ((this.endValues[i] - this.startValues[i]) * f);
        }
        this.result.setValues(this.endValues);
        return this.result;
    }
}
