/*
 * Holds one order's data as public, reassignable fields, grouped by prefix into order, site,
 * project, pickup and customer values; every field except id and type carries a Method annotation
 * giving a snake_case name. hashCode, equals and toString each walk every field in declaration
 * order, so a field added or removed has to be handled in all three to keep them consistent.
 * hashCode maps null fields to 0 and equals goes through Checks.areEqual for all non-primitive
 * fields. Because any field can be reassigned, an instance changed after being put in a hash-based
 * collection may no longer be found there.
 */
package app.ui;

import java.util.List;

public final class Order3 {
    /**
     * Primitive int, so an unset id reads as 0 rather than null; hashCode and equals use it
     * directly with no null check.
     */
    public int id;

    /**
     * The annotation name "state" is not the snake_case form of the field name, unlike most of the
     * other fields here.
     */
    @Method(read = "state")
    public String orderState;

    /**
     * Has no Method annotation, unlike its annotated neighbours.
     */
    public String type;

    @Method(read = "customer_state")
    public String customerState;

    @Method(read = "arrived_at")
    public String arrivedAt;

    @Method(read = "created_at")
    public String createdAt;

    @Method(read = "updated_at")
    public String updatedAt;

    @Method(read = "redeemed_at")
    public String redeemedAt;

    @Method(read = "redemption_code")
    public String redemptionCode;

    @Method(read = "eta_at")
    public String etaAt;

    @Method(read = "partner_identifier")
    public String partnerIdentifier;

    @Method(read = "display_name")
    public String displayName;

    @Method(read = "display_detail")
    public String displayDetail;

    /**
     * Primitive like id, so it defaults to 0 and equals compares it with == instead of
     * Checks.areEqual.
     */
    @Method(read = "site_id")
    public int siteId;

    /**
     * toString prints this field under the shorter label sitePartnerId, so that is the text to
     * look for in its output.
     */
    @Method(read = "site_partner_identifier")
    public String sitePartnerIdentifier;

    @Method(read = "site_name")
    public String siteName;

    @Method(read = "site_phone")
    public String sitePhone;

    @Method(read = "site_street_address")
    public String siteStreetAddress;

    @Method(read = "site_full_address")
    public String siteFullAddress;

    @Method(read = "site_locality")
    public String siteLocality;

    @Method(read = "site_region")
    public String siteRegion;

    @Method(read = "site_country")
    public String siteCountry;

    @Method(read = "site_postal_code")
    public String sitePostalCode;

    /**
     * Longitude and latitude are kept as text rather than numbers, so two spellings of one
     * coordinate, such as "1.0" and "1.00", give different String hashes.
     */
    @Method(read = "site_longitude")
    public String siteLongitude;

    @Method(read = "site_latitude")
    public String siteLatitude;

    @Method(read = "site_instructions")
    public String siteInstructions;

    @Method(read = "site_description")
    public String siteDescription;

    /**
     * toString prints this field under the label siteCoverPhotoURL.
     */
    @Method(read = "site_cover_photo_url")
    public String siteCoverPhotoUrl;

    /**
     * hashCode folds in the List's own hashCode, which by the List contract depends on each
     * element's hashCode and on their order, so the same regions in another order hash
     * differently.
     */
    @Method(read = "site_beacon_regions")
    public List<BeaconRegion> siteBeaconRegions;

    /**
     * Private, unlike the other fields, yet still read by hashCode, equals and toString like the
     * rest.
     */
    @Method(read = "project_accent_color")
    private String projectAccentColor;

    @Method(read = "project_accent_text_color")
    private String projectAccentTextColor;

    /**
     * toString prints this field under the label projectLogoURL.
     */
    @Method(read = "project_logo_url")
    public String projectLogoUrl;

    @Method(read = "pickup_window")
    public String pickupWindow;

    @Method(read = "pickup_type")
    public String pickupType;

    @Method(read = "customer_id")
    public String customerId;

    @Method(read = "customer_name")
    public String customerName;

    @Method(read = "customer_car_type")
    public String customerCarType;

    @Method(read = "customer_car_color")
    public String customerCarColor;

    @Method(read = "customer_license_plate")
    public String customerLicensePlate;

    /**
     * Boxed Integer, unlike id and siteId, so it can be null; hashCode then counts it as 0, as it
     * does for a null String.
     */
    @Method(read = "customer_rating_value")
    public Integer customerRatingValue;

    @Method(read = "customer_rating_comments")
    public String customerRatingComments;

    /**
     * Uses the common multiply-by-31 scheme: start from id, then for each later field in
     * declaration order multiply the running result by 31 and add that field's hash, counting null
     * as 0. For example id 5 with orderState and type both null gives 31*5 = 155, then 31*155 =
     * 4805. int arithmetic wraps on overflow, and the result stays deterministic for the same
     * field values.
     */
    @Override
    public final int hashCode() {
        // Integer.hashCode of an int is the int itself, so this starts result at the value of id.
        int result = ((Integer) id).hashCode();
        int hashCode = orderState != null ? orderState.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = type != null ? type.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = customerState != null ? customerState.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = arrivedAt != null ? arrivedAt.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = createdAt != null ? createdAt.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = updatedAt != null ? updatedAt.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = redeemedAt != null ? redeemedAt.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = redemptionCode != null ? redemptionCode.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = etaAt != null ? etaAt.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = partnerIdentifier != null ? partnerIdentifier.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = displayName != null ? displayName.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = displayDetail != null ? displayDetail.hashCode() : 0;
        result = hashCode + (31 * result);
        // siteId is primitive, so it is boxed for its hash and needs no null check.
        hashCode = ((Integer) siteId).hashCode();
        result = hashCode + (31 * result);
        hashCode = sitePartnerIdentifier != null ? sitePartnerIdentifier.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = siteName != null ? siteName.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = sitePhone != null ? sitePhone.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = siteStreetAddress != null ? siteStreetAddress.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = siteFullAddress != null ? siteFullAddress.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = siteLocality != null ? siteLocality.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = siteRegion != null ? siteRegion.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = siteCountry != null ? siteCountry.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = sitePostalCode != null ? sitePostalCode.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = siteLongitude != null ? siteLongitude.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = siteLatitude != null ? siteLatitude.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = siteInstructions != null ? siteInstructions.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = siteDescription != null ? siteDescription.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = siteCoverPhotoUrl != null ? siteCoverPhotoUrl.hashCode() : 0;
        result = hashCode + (31 * result);
        // A null list counts as 0, the same as an empty field of any other reference type.
        hashCode = siteBeaconRegions != null ? siteBeaconRegions.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = projectAccentColor != null ? projectAccentColor.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = projectAccentTextColor != null ? projectAccentTextColor.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = projectLogoUrl != null ? projectLogoUrl.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = pickupWindow != null ? pickupWindow.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = pickupType != null ? pickupType.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = customerId != null ? customerId.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = customerName != null ? customerName.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = customerCarType != null ? customerCarType.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = customerCarColor != null ? customerCarColor.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = customerLicensePlate != null ? customerLicensePlate.hashCode() : 0;
        result = hashCode + (31 * result);
        // For a non-null Integer the hash is its int value, so a rating of 4 adds 4.
        hashCode = customerRatingValue != null ? customerRatingValue.hashCode() : 0;
        result = hashCode + (31 * result);
        hashCode = customerRatingComments != null ? customerRatingComments.hashCode() : 0;
        // Same step as the lines above with the multiplication operands swapped; since
        // multiplication commutes, the last field is folded in exactly like the others.
        return hashCode + (result * 31);
    }

    /**
     * Compares every field in the same order hashCode reads them; because the class is final, the
     * instanceof test admits only Order3 itself and is false for null.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity shortcut skips the field-by-field walk.
        if (this == other) {
            return true;
        }

        if (other instanceof Order3) {
            Order3 otherOrder3 = (Order3) other;

            // The two primitives, id and siteId, are compared with ==, and every other field goes
            // through Checks.areEqual; the && chain stops at the first field that differs.
            if (this.id == otherOrder3.id
                    && Checks.areEqual(this.orderState, otherOrder3.orderState)
                    && Checks.areEqual(this.type, otherOrder3.type)
                    && Checks.areEqual(this.customerState, otherOrder3.customerState)
                    && Checks.areEqual(this.arrivedAt, otherOrder3.arrivedAt)
                    && Checks.areEqual(this.createdAt, otherOrder3.createdAt)
                    && Checks.areEqual(this.updatedAt, otherOrder3.updatedAt)
                    && Checks.areEqual(this.redeemedAt, otherOrder3.redeemedAt)
                    && Checks.areEqual(this.redemptionCode, otherOrder3.redemptionCode)
                    && Checks.areEqual(this.etaAt, otherOrder3.etaAt)
                    && Checks.areEqual(this.partnerIdentifier, otherOrder3.partnerIdentifier)
                    && Checks.areEqual(this.displayName, otherOrder3.displayName)
                    && Checks.areEqual(this.displayDetail, otherOrder3.displayDetail)
                    && this.siteId == otherOrder3.siteId
                    && Checks.areEqual(this.sitePartnerIdentifier, otherOrder3.sitePartnerIdentifier)
                    && Checks.areEqual(this.siteName, otherOrder3.siteName)
                    && Checks.areEqual(this.sitePhone, otherOrder3.sitePhone)
                    && Checks.areEqual(this.siteStreetAddress, otherOrder3.siteStreetAddress)
                    && Checks.areEqual(this.siteFullAddress, otherOrder3.siteFullAddress)
                    && Checks.areEqual(this.siteLocality, otherOrder3.siteLocality)
                    && Checks.areEqual(this.siteRegion, otherOrder3.siteRegion)
                    && Checks.areEqual(this.siteCountry, otherOrder3.siteCountry)
                    && Checks.areEqual(this.sitePostalCode, otherOrder3.sitePostalCode)
                    && Checks.areEqual(this.siteLongitude, otherOrder3.siteLongitude)
                    && Checks.areEqual(this.siteLatitude, otherOrder3.siteLatitude)
                    && Checks.areEqual(this.siteInstructions, otherOrder3.siteInstructions)
                    && Checks.areEqual(this.siteDescription, otherOrder3.siteDescription)
                    && Checks.areEqual(this.siteCoverPhotoUrl, otherOrder3.siteCoverPhotoUrl)
                    && Checks.areEqual(this.siteBeaconRegions, otherOrder3.siteBeaconRegions)
                    && Checks.areEqual(this.projectAccentColor, otherOrder3.projectAccentColor)
                    && Checks.areEqual(this.projectAccentTextColor, otherOrder3.projectAccentTextColor)
                    && Checks.areEqual(this.projectLogoUrl, otherOrder3.projectLogoUrl)
                    && Checks.areEqual(this.pickupWindow, otherOrder3.pickupWindow)
                    && Checks.areEqual(this.pickupType, otherOrder3.pickupType)
                    && Checks.areEqual(this.customerId, otherOrder3.customerId)
                    && Checks.areEqual(this.customerName, otherOrder3.customerName)
                    && Checks.areEqual(this.customerCarType, otherOrder3.customerCarType)
                    && Checks.areEqual(this.customerCarColor, otherOrder3.customerCarColor)
                    && Checks.areEqual(this.customerLicensePlate, otherOrder3.customerLicensePlate)
                    && Checks.areEqual(this.customerRatingValue, otherOrder3.customerRatingValue)
                    && Checks.areEqual(this.customerRatingComments, otherOrder3.customerRatingComments)) {
                return true;
            }
        }
        // Reached for null, for any object that is not an Order3, or for an Order3 with some
        // differing field.
        return false;
    }

    /**
     * Concatenates every field in declaration order; null fields print as "null" through string
     * concatenation, and siteBeaconRegions prints through the List's own toString. The prefix and
     * labels are literal text, so renaming a field does not change them.
     */
    @Override
    public final String toString() {
        return "Order(id=" + this.id + ", orderState=" + this.orderState + ", type=" + this
                .type + ", customerState=" + this.customerState + ", arrivedAt=" + this
                .arrivedAt + ", createdAt=" + this.createdAt + ", updatedAt=" + this
                .updatedAt + ", redeemedAt=" + this.redeemedAt + ", redemptionCode=" + this
                .redemptionCode + ", etaAt=" + this
                .etaAt + ", partnerIdentifier=" + this
                .partnerIdentifier + ", displayName=" + this
                .displayName + ", displayDetail=" + this
                .displayDetail + ", siteId=" + this
                .siteId + ", sitePartnerId=" + this
                .sitePartnerIdentifier + ", siteName=" + this.siteName + ", sitePhone=" + this
                .sitePhone + ", siteStreetAddress=" + this
                .siteStreetAddress + ", siteFullAddress=" + this
                .siteFullAddress + ", siteLocality=" + this.siteLocality + ", siteRegion=" + this
                .siteRegion + ", siteCountry=" + this.siteCountry + ", sitePostalCode=" + this
                .sitePostalCode + ", siteLongitude=" + this.siteLongitude + ", siteLatitude=" + this
                .siteLatitude + ", siteInstructions=" + this.siteInstructions + ", siteDescription=" + this
                .siteDescription + ", siteCoverPhotoURL=" + this.siteCoverPhotoUrl + ", siteBeaconRegions=" + this
                .siteBeaconRegions + ", projectAccentColor=" + this.projectAccentColor + ", projectAccentTextColor=" + this
                .projectAccentTextColor + ", projectLogoURL=" + this.projectLogoUrl + ", pickupWindow=" + this
                .pickupWindow + ", pickupType=" + this.pickupType + ", customerId=" + this.customerId + ", customerName=" + this
                .customerName + ", customerCarType=" + this.customerCarType + ", customerCarColor=" + this
                .customerCarColor + ", customerLicensePlate=" + this.customerLicensePlate + ", customerRatingValue=" + this
                .customerRatingValue + ", customerRatingComments=" + this.customerRatingComments + ")";
    }
}
