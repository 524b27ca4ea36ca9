/*
 * Holds one customer's id, api token, three timestamp strings, email, name, phone and car details
 * in public mutable fields. No constructor is declared, so a new instance starts with id 0 and
 * every string null until assigned. Six fields carry snake_case @Method read keys; id, email, name
 * and phone carry none.
 */
package app.ui;

import app.ui.Method;
import kotlin.jvm.internal.Intrinsics;

public final class Customer {
    /**
     * A primitive int, so it enters the hash as its own value, because
     * Integer.valueOf(id).hashCode() returns it unchanged.
     */
    public int id;
    @Method(read = "api_token")
    public String apiToken;
    @Method(read = "created_at")
    public String createdAt;
    @Method(read = "updated_at")
    public String updatedAt;
    @Method(read = "deleted_at")
    public String deletedAt;
    public String email;
    public String name;
    public String phone;
    @Method(read = "car_type")
    public String carType;
    @Method(read = "car_color")
    public String carColor;
    @Method(read = "license_plate")
    public String licensePlate;

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash, or 0 for
        // null, with int overflow wrapping. For id 3 and a null apiToken, the first step yields 3
        // * 31 + 0 = 93. Every public field is read here, so a Customer whose fields change after
        // it goes into a HashSet or becomes a HashMap key will hash differently from when it was
        // stored.
        int hashCode = Integer.valueOf(this.id).hashCode();
        String str = this.apiToken;
        int i = 0;
        int hashCode2 = (hashCode * 31) + (str != null ? str.hashCode() : 0);
        String str2 = this.createdAt;
        int hashCode3 = (hashCode2 * 31) + (str2 != null ? str2.hashCode() : 0);
        String str3 = this.updatedAt;
        int hashCode4 = (hashCode3 * 31) + (str3 != null ? str3.hashCode() : 0);
        String str4 = this.deletedAt;
        int hashCode5 = (hashCode4 * 31) + (str4 != null ? str4.hashCode() : 0);
        String str5 = this.email;
        int hashCode6 = (hashCode5 * 31) + (str5 != null ? str5.hashCode() : 0);
        String str6 = this.name;
        int hashCode7 = (hashCode6 * 31) + (str6 != null ? str6.hashCode() : 0);
        String str7 = this.phone;
        int hashCode8 = (hashCode7 * 31) + (str7 != null ? str7.hashCode() : 0);
        String str8 = this.carType;
        int hashCode9 = (hashCode8 * 31) + (str8 != null ? str8.hashCode() : 0);
        String str9 = this.carColor;
        int hashCode10 = (hashCode9 * 31) + (str9 != null ? str9.hashCode() : 0);
        String str10 = this.licensePlate;
        // licensePlate is folded in last through i, which stays 0 when licensePlate is null.
        if (str10 != null) {
            i = str10.hashCode();
        }
        return (hashCode10 * 31) + i;
    }

    /**
     * Compares id with == and the ten strings through Intrinsics.areEqual, covering exactly the fields
     * hashCode uses. Keep equals, hashCode and toString in step when fields change.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Customer) {
                Customer other = (Customer)obj;
                if (this.id == ((Customer)obj).id && Intrinsics.areEqual((Object)this.apiToken, (Object)other.apiToken) && Intrinsics.areEqual((Object)this.createdAt, (Object)other.createdAt) && Intrinsics.areEqual((Object)this.updatedAt, (Object)other.updatedAt) && Intrinsics.areEqual((Object)this.deletedAt, (Object)other.deletedAt) && Intrinsics.areEqual((Object)this.email, (Object)other.email) && Intrinsics.areEqual((Object)this.name, (Object)other.name) && Intrinsics.areEqual((Object)this.phone, (Object)other.phone) && Intrinsics.areEqual((Object)this.carType, (Object)other.carType) && Intrinsics.areEqual((Object)this.carColor, (Object)other.carColor) && Intrinsics.areEqual((Object)this.licensePlate, (Object)other.licensePlate)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final String toString() {
        return "Customer(id=" + this.id + ", apiToken=" + this.apiToken + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", deletedAt=" + this.deletedAt + ", email=" + this.email + ", name=" + this.name + ", phone=" + this.phone + ", carType=" + this.carType + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ")";
    }
}
