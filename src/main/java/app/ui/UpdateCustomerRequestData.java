/*
 * Immutable customer-update payload with a required name and optional phone, car type, car color
 * and license plate. Only the three vehicle fields carry JsonKey annotations with snake_case keys.
 * equals, hashCode and toString read all five fields in declaration order.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCustomerRequestData {
    private final java.lang.String name;
    private final java.lang.String phone;
    @JsonKey(value = "car_type")
    private final java.lang.String carType;
    @JsonKey(value = "car_color")
    private final java.lang.String carColor;
    @JsonKey(value = "license_plate")
    private final java.lang.String licensePlate;

    public UpdateCustomerRequestData(java.lang.String name, java.lang.String phone, java.lang.String carType, java.lang.String carColor, java.lang.String licensePlate) {
        // Only name is checked; null for phone or any vehicle field is allowed and is stored
        // unchanged, meaning the value is absent.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.phone = phone;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof UpdateCustomerRequestData) {
                UpdateCustomerRequestData that = (UpdateCustomerRequestData) other;
                // A null field matches only another null: areEqual(null, null) is true, while
                // areEqual(null, "x") is false, so an absent phone differs from any given one.
                if (Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(phone, that.phone) && Intrinsics.areEqual(carType, that.carType) && Intrinsics.areEqual(carColor, that.carColor) && Intrinsics.areEqual(licensePlate, that.licensePlate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        java.lang.String nameValue = name;
        int nameHash = nameValue != null ? nameValue.hashCode() : 0;
        java.lang.String phoneValue = phone;
        int phoneHash = phoneValue != null ? phoneValue.hashCode() : 0;
        java.lang.String carTypeValue = carType;
        int carTypeHash = carTypeValue != null ? carTypeValue.hashCode() : 0;
        java.lang.String carColorValue = carColor;
        int carColorHash = carColorValue != null ? carColorValue.hashCode() : 0;
        java.lang.String licensePlateValue = licensePlate;
        // Folds five hashes with multiplier 31, a null field giving 0. Example: name hash 1 with
        // every optional field null gives 1 * 31 * 31 * 31 * 31 = 923521.
        return (((((((nameHash * 31) + phoneHash) * 31) + carTypeHash) * 31) + carColorHash) * 31) + (licensePlateValue != null ? licensePlateValue.hashCode() : 0);
    }

    @Override
    public final java.lang.String toString() {
        // Absent optional fields print as the text null, for example phone=null.
        return new StringBuilder().append("UpdateCustomerRequestData(name=").append(name).append(", phone=").append(phone).append(", carType=").append(carType).append(", carColor=").append(carColor).append(", licensePlate=").append(licensePlate).append(")").toString();
    }
}
