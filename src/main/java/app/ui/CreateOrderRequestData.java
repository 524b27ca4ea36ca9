/*
 * Holds the eleven values of a new order as final fields: a numeric site id, customer name, token,
 * contact and car details, partner id, push token, pickup window and state. Each field carries a
 * @Method read key that is the snake_case form of its name, except partnerId with
 * partner_identifier and customerPushToken with push_token. Equality and hashing cover all eleven
 * fields in declaration order, and toString prints them in that same order.
 */
package app.ui;

import app.ui.Method;
import kotlin.jvm.internal.Intrinsics;

public final class CreateOrderRequestData {
    @Method(read = "site_id")
    private final int siteId;
    @Method(read = "customer_name")
    private final String customerName;
    @Method(read = "customer_token")
    private final String customerToken;
    @Method(read = "customer_car_type")
    private final String customerCarType;
    @Method(read = "customer_car_color")
    private final String customerCarColor;
    @Method(read = "customer_license_plate")
    private final String customerLicensePlate;
    @Method(read = "customer_phone")
    private final String customerPhone;
    @Method(read = "partner_identifier")
    private final String partnerId;
    @Method(read = "push_token")
    private final String customerPushToken;
    @Method(read = "pickup_window")
    private final String pickupWindow;
    @Method(read = "state")
    private final String state;

    /**
     * Only customerName is checked for null; the other nine string arguments may be null and are
     * stored as given, which is why hashCode and equals guard each of them.
     */
    public CreateOrderRequestData(int siteId, String customerName, String customerToken, String customerCarType, String customerCarColor, String customerLicensePlate, String customerPhone, String partnerId, String customerPushToken, String pickupWindow, String state) {
        Intrinsics.checkNotNullParameter((Object) customerName, "customerName");
        this.siteId = siteId;
        this.customerName = customerName;
        this.customerToken = customerToken;
        this.customerCarType = customerCarType;
        this.customerCarColor = customerCarColor;
        this.customerLicensePlate = customerLicensePlate;
        this.customerPhone = customerPhone;
        this.partnerId = partnerId;
        this.customerPushToken = customerPushToken;
        this.pickupWindow = pickupWindow;
        this.state = state;
    }

    @Override
    public final int hashCode() {
        // Integer.valueOf(siteId).hashCode() is siteId itself, so the running hash starts at the
        // site id; each later field multiplies the total by 31 and adds its string hash, or 0 when
        // null. For siteId 5 and customerName "a" (hash 97), the second step gives 5 * 31 + 97 =
        // 252.
        int hashCode = Integer.valueOf(this.siteId).hashCode();
        String str = this.customerName;
        // i holds the hash of state, the last field, and stays 0 when state is null.
        int i = 0;
        // Products that pass Integer.MAX_VALUE wrap around, as Java int arithmetic does, so the
        // hash stays deterministic for equal field values.
        int hashCode2 = (hashCode * 31) + (str != null ? str.hashCode() : 0);
        String str2 = this.customerToken;
        int hashCode3 = (hashCode2 * 31) + (str2 != null ? str2.hashCode() : 0);
        String str3 = this.customerCarType;
        int hashCode4 = (hashCode3 * 31) + (str3 != null ? str3.hashCode() : 0);
        String str4 = this.customerCarColor;
        int hashCode5 = (hashCode4 * 31) + (str4 != null ? str4.hashCode() : 0);
        String str5 = this.customerLicensePlate;
        int hashCode6 = (hashCode5 * 31) + (str5 != null ? str5.hashCode() : 0);
        String str6 = this.customerPhone;
        int hashCode7 = (hashCode6 * 31) + (str6 != null ? str6.hashCode() : 0);
        String str7 = this.partnerId;
        int hashCode8 = (hashCode7 * 31) + (str7 != null ? str7.hashCode() : 0);
        String str8 = this.customerPushToken;
        int hashCode9 = (hashCode8 * 31) + (str8 != null ? str8.hashCode() : 0);
        String str9 = this.pickupWindow;
        int hashCode10 = (hashCode9 * 31) + (str9 != null ? str9.hashCode() : 0);
        String str10 = this.state;
        if (str10 != null) {
            i = str10.hashCode();
        }
        // There are ten multiplications by 31 in all, one per field after siteId, so siteId is
        // weighted by 31^10 before wraparound.
        return (hashCode10 * 31) + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any other type, including null, falls through to false.
            if (obj instanceof CreateOrderRequestData) {
                CreateOrderRequestData createOrderRequestData = (CreateOrderRequestData) obj;
                // siteId is compared with == as a primitive; the strings go through Intrinsics.areEqual in
                // the same order as the hash.
                if (this.siteId == createOrderRequestData.siteId && Intrinsics.areEqual((Object) this.customerName, (Object) createOrderRequestData.customerName) && Intrinsics.areEqual((Object) this.customerToken, (Object) createOrderRequestData.customerToken) && Intrinsics.areEqual((Object) this.customerCarType, (Object) createOrderRequestData.customerCarType) && Intrinsics.areEqual((Object) this.customerCarColor, (Object) createOrderRequestData.customerCarColor) && Intrinsics.areEqual((Object) this.customerLicensePlate, (Object) createOrderRequestData.customerLicensePlate) && Intrinsics.areEqual((Object) this.customerPhone, (Object) createOrderRequestData.customerPhone) && Intrinsics.areEqual((Object) this.partnerId, (Object) createOrderRequestData.partnerId) && Intrinsics.areEqual((Object) this.customerPushToken, (Object) createOrderRequestData.customerPushToken) && Intrinsics.areEqual((Object) this.pickupWindow, (Object) createOrderRequestData.pickupWindow) && Intrinsics.areEqual((Object) this.state, (Object) createOrderRequestData.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Null fields print as the word null through string concatenation, and siteId prints in
        // decimal.
        return "CreateOrderRequestData(siteId=" + this.siteId + ", customerName=" + this.customerName + ", customerToken=" + this.customerToken + ", customerCarType=" + this.customerCarType + ", customerCarColor=" + this.customerCarColor + ", customerLicensePlate=" + this.customerLicensePlate + ", customerPhone=" + this.customerPhone + ", partnerId=" + this.partnerId + ", customerPushToken=" + this.customerPushToken + ", pickupWindow=" + this.pickupWindow + ", state=" + this.state + ")";
    }
}
