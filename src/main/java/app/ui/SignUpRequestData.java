/*
 * Immutable sign-up payload of email, password and password confirmation, all three required
 * non-null. Only the confirmation field carries a JsonKey annotation, with the key
 * password_confirmation.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpRequestData {
    private final java.lang.String email;
    private final java.lang.String password;
    @JsonKey(value = "password_confirmation")
    private final java.lang.String passwordConfirmation;

    public SignUpRequestData(java.lang.String email, java.lang.String password, java.lang.String passwordConfirmation) {
        // Each check throws before any field is assigned and names the failing parameter, so a
        // half-built instance never exists.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(passwordConfirmation, "passwordConfirmation");
        this.email = email;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof SignUpRequestData) {
                SignUpRequestData that = (SignUpRequestData) other;
                // Compares all three strings by content, so a different confirmation alone makes
                // two payloads unequal.
                if (Intrinsics.areEqual(email, that.email) && Intrinsics.areEqual(password, that.password) && Intrinsics.areEqual(passwordConfirmation, that.passwordConfirmation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        java.lang.String email = this.email;
        int emailHash = email != null ? email.hashCode() : 0;
        java.lang.String passwordValue = password;
        int passwordHash = passwordValue != null ? passwordValue.hashCode() : 0;
        java.lang.String passwordConfirmationValue = passwordConfirmation;
        // Folds the three string hashes with multiplier 31 in field order. Example: hashes 1, 2
        // and 3 give (1 * 31 + 2) * 31 + 3 = 33 * 31 + 3 = 1026.
        return (((emailHash * 31) + passwordHash) * 31) + (passwordConfirmationValue != null ? passwordConfirmationValue.hashCode() : 0);
    }

    @Override
    public final java.lang.String toString() {
        return new StringBuilder().append("SignUpRequestData(email=").append(email).append(", password=").append(password).append(", passwordConfirmation=").append(passwordConfirmation).append(")").toString();
    }
}
