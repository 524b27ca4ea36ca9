// Stand-in for the barcode library's polynomial over a Galois field (as its Reed-Solomon encoder
// names it): coefficients from the highest degree down, without leading zeros; products, shifts
// by a monomial and division with remainder.
package app.ui;

public final class GaloisPolynomial {
    private final GaloisField field;
    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        int[] trimmed = new int[coefficients.length - first];
        System.arraycopy(coefficients, first, trimmed, 0, trimmed.length);
        this.coefficients = trimmed;
    }

    int degree() {
        return coefficients.length - 1;
    }

    boolean isZero() {
        return coefficients[0] == 0;
    }

    int coefficient(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    GaloisPolynomial add(GaloisPolynomial other) {
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] t = smaller;
            smaller = larger;
            larger = t;
        }
        int[] sum = new int[larger.length];
        int diff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, diff);
        for (int i = diff; i < larger.length; i++) {
            sum[i] = smaller[i - diff] ^ larger[i];
        }
        return new GaloisPolynomial(field, sum);
    }

    public GaloisPolynomial multiply(GaloisPolynomial other) {
        if (isZero() || other.isZero()) {
            return new GaloisPolynomial(field, new int[]{0});
        }
        int[] a = coefficients;
        int[] b = other.coefficients;
        int[] product = new int[a.length + b.length - 1];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < b.length; j++) {
                product[i + j] ^= field.multiply(a[i], b[j]);
            }
        }
        return new GaloisPolynomial(field, product);
    }

    public GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return new GaloisPolynomial(field, new int[]{0});
        }
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPolynomial(field, product);
    }

    public GaloisPolynomial[] divide(GaloisPolynomial other) {
        if (other.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        GaloisPolynomial quotient = new GaloisPolynomial(field, new int[]{0});
        GaloisPolynomial remainder = this;
        int inverseLead = field.inverse(other.coefficient(other.degree()));
        while (remainder.degree() >= other.degree() && !remainder.isZero()) {
            int degreeDifference = remainder.degree() - other.degree();
            int scale = field.multiply(remainder.coefficient(remainder.degree()), inverseLead);
            GaloisPolynomial term = other.multiplyByMonomial(degreeDifference, scale);
            int[] monomial = new int[degreeDifference + 1];
            monomial[0] = scale;
            quotient = quotient.add(new GaloisPolynomial(field, monomial));
            remainder = remainder.add(term);
        }
        return new GaloisPolynomial[]{quotient, remainder};
    }
}
