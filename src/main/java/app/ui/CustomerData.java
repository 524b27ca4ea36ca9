/*
 * Holds a customer's name, phone, car details and two consent flags as final fields, with value
 * equality and hashing over all seven. Only name is checked for null on construction; the other
 * four strings may be null.
 */
package app.ui;

import app.ui.Method;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerData {
    private final String name;
    private final String phone;
    @Method(read = "car_type")
    private final String carType;
    @Method(read = "car_color")
    private final String carColor;
    @Method(read = "license_plate")
    private final String licensePlate;
    @Method(read = "terms_of_service")
    private final boolean termsOfService;
    @Method(read = "age_verification")
    private final boolean ageVerification;

    public CustomerData(String name, String phone, String carType, String carColor, String licensePlate, boolean termsOfService, boolean ageVerification) {
        Intrinsics.checkNotNullParameter((Object) name, "name");
        this.name = name;
        this.phone = phone;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
        this.termsOfService = termsOfService;
        this.ageVerification = ageVerification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof CustomerData) && Intrinsics.areEqual((Object) this.name, (Object) ((CustomerData) obj).name) && Intrinsics.areEqual((Object) this.phone, (Object) ((CustomerData) obj).phone) && Intrinsics.areEqual((Object) this.carType, (Object) ((CustomerData) obj).carType) && Intrinsics.areEqual((Object) this.carColor, (Object) ((CustomerData) obj).carColor) && Intrinsics.areEqual((Object) this.licensePlate, (Object) ((CustomerData) obj).licensePlate) && this.termsOfService == ((CustomerData) obj).termsOfService && this.ageVerification == ((CustomerData) obj).ageVerification) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // z starts true and is overwritten only when ageVerification is false, so by the end it
        // equals ageVerification.
        boolean z = true;
        int i = 0;
        // Each field is added and the sum is multiplied by 31 before the next field. Name
        // therefore ends up weighted by 31^6, and ageVerification is added last with no
        // multiplier.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.phone;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.carType;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.carColor;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.licensePlate;
        if (str5 != null) {
            i = str5.hashCode();
        }
        int i2 = (hashCode4 + i) * 31;
        boolean z2 = this.termsOfService;
        // Assigning true to a flag that is already true changes nothing; the flag simply becomes 1
        // or 0 in i3.
        if (z2) {
            z2 = true;
        }
        int i3 = z2 ? 1 : 0;
        int i6 = (i2 + i3) * 31;
        boolean z3 = this.ageVerification;
        if (!z3) {
            z = z3;
        }
        // Each flag adds 1 when true and 0 when false. With termsOfService true, ageVerification
        // false and i2 as the value after licensePlate, the result is (i2 + 1) * 31 + 0.
        return i6 + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "CustomerData(name=" + this.name + ", phone=" + this.phone + ", carType=" + this.carType + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ", termsOfService=" + this.termsOfService + ", ageVerification=" + this.ageVerification + ")";
    }
}
