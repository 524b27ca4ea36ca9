/*
 * Holds one value as an optional that is always present: get returns the constructor's value and
 * isPresent is always true. Equality and hashing come from the held value, so an instance equals
 * only another Present with an equal value.
 */
package app.ui;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class Present<T> extends BaseOptional<T> {
    private final T value;

    @Override
    public final boolean isPresent() {
        return true;
    }

    Present(T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        if (obj instanceof Present) {
            Present present = (Present) obj;
            return this.value.equals(present.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.value);
        // The capacity is exact: 12 characters for "Optional.of(", the value's text, then 1 for
        // the closing parenthesis.
        StringBuilder sb = new StringBuilder(valueOf.length() + 13);
        sb.append("Optional.of(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
