/*
 * Mutable description of a site. It holds an id and type, a partner identifier, name and display
 * name, a full address and its parts, coordinates stored as strings, instructions, description,
 * phone, and project branding (two accent colors, a logo URL and a cover photo URL). With no
 * constructor, a new instance starts with every string null and id 0 until fields are assigned.
 * The four private fields (both accent colors, displayName and phone) have no setter in this
 * class. equals, hashCode and toString walk all twenty fields in the same order.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Site {
    @JsonKey(value = "project_accent_text_color")
    private java.lang.String projectAccentTextColor;
    @JsonKey(value = "project_accent_color")
    private java.lang.String projectAccentColor;
    /**
     * The JSON key address fills fullAddress, which is separate from the street_address, locality,
     * region, postal_code and country parts.
     */
    @JsonKey(value = "address")
    public java.lang.String fullAddress;
    @JsonKey(value = "description")
    public java.lang.String description;
    /**
     * Latitude and longitude are strings, so equals compares text: "1.5" and "1.50" are different
     * values even though they name the same number.
     */
    @JsonKey(value = "latitude")
    public java.lang.String latitude;
    @JsonKey(value = "longitude")
    public java.lang.String longitude;
    @JsonKey(value = "name")
    public java.lang.String name;
    @JsonKey(value = "partner_identifier")
    public java.lang.String partnerIdentifier;
    @JsonKey(value = "instructions")
    public java.lang.String instructions;
    @JsonKey(value = "locality")
    public java.lang.String locality;
    @JsonKey(value = "region")
    public java.lang.String region;
    @JsonKey(value = "postal_code")
    public java.lang.String postalCode;
    @JsonKey(value = "street_address")
    public java.lang.String streetAddress;
    @JsonKey(value = "display_name")
    private java.lang.String displayName;
    /**
     * Together with id, this is one of only two fields with no JsonKey annotation.
     */
    public java.lang.String type;
    @JsonKey(value = "phone")
    private java.lang.String phone;
    @JsonKey(value = "project_logo_url")
    public java.lang.String projectLogoUrl;
    /**
     * Primitive int, so an unset id reads 0 rather than null.
     */
    public int id;
    @JsonKey(value = "country")
    public java.lang.String country;
    @JsonKey(value = "cover_photo_url")
    public java.lang.String coverPhotoUrl;

    /**
     * Changing any field after a Site is used as a hash key changes its hash, and a hash-based
     * lookup will then miss the entry.
     */
    @Override
    public final int hashCode() {
        // Folds the twenty fields starting with type and id, then identity, address, coordinates,
        // text, contact and branding fields, each step h * 31 + fieldHash, with 0 for a null
        // string.
        java.lang.String typeValue = type;
        int typeHash = typeValue != null ? typeValue.hashCode() : 0;
        // Integer.valueOf(id).hashCode() equals id itself, so id 7 contributes 7; with typeHash t
        // the running value becomes t * 31 + 7.
        int idHash = Integer.valueOf(id).hashCode();
        java.lang.String partnerIdentifierValue = partnerIdentifier;
        int partnerIdentifierHash = partnerIdentifierValue != null ? partnerIdentifierValue.hashCode() : 0;
        java.lang.String nameValue = name;
        int nameHash = nameValue != null ? nameValue.hashCode() : 0;
        java.lang.String fullAddressValue = fullAddress;
        int fullAddressHash = fullAddressValue != null ? fullAddressValue.hashCode() : 0;
        java.lang.String streetAddressValue = streetAddress;
        int streetAddressHash = streetAddressValue != null ? streetAddressValue.hashCode() : 0;
        java.lang.String localityValue = locality;
        int localityHash = localityValue != null ? localityValue.hashCode() : 0;
        java.lang.String regionValue = region;
        int regionHash = regionValue != null ? regionValue.hashCode() : 0;
        java.lang.String country = this.country;
        int countryHash = country != null ? country.hashCode() : 0;
        java.lang.String postalCodeValue = postalCode;
        int postalCodeHash = postalCodeValue != null ? postalCodeValue.hashCode() : 0;
        java.lang.String longitudeValue = longitude;
        int longitudeHash = longitudeValue != null ? longitudeValue.hashCode() : 0;
        java.lang.String latitudeValue = latitude;
        int latitudeHash = latitudeValue != null ? latitudeValue.hashCode() : 0;
        java.lang.String instructionsValue = instructions;
        int instructionsHash = instructionsValue != null ? instructionsValue.hashCode() : 0;
        java.lang.String descriptionValue = description;
        int descriptionHash = descriptionValue != null ? descriptionValue.hashCode() : 0;
        java.lang.String coverPhotoUrl = this.coverPhotoUrl;
        int coverPhotoUrlHash = coverPhotoUrl != null ? coverPhotoUrl.hashCode() : 0;
        java.lang.String phoneValue = phone;
        int phoneHash = phoneValue != null ? phoneValue.hashCode() : 0;
        java.lang.String displayNameValue = displayName;
        int displayNameHash = displayNameValue != null ? displayNameValue.hashCode() : 0;
        java.lang.String projectAccentColorValue = projectAccentColor;
        int projectAccentColorHash = projectAccentColorValue != null ? projectAccentColorValue.hashCode() : 0;
        java.lang.String projectAccentTextColorValue = projectAccentTextColor;
        int projectAccentTextColorHash = projectAccentTextColorValue != null ? projectAccentTextColorValue.hashCode() : 0;
        java.lang.String projectLogoUrlValue = projectLogoUrl;
        // The running value overflows int and wraps, which is ordinary Java int arithmetic; equal
        // Sites still produce equal results because both take the same steps.
        return ((((((((((((((((((typeHash * 31 + idHash) * 31 + partnerIdentifierHash) * 31 + nameHash) * 31 + fullAddressHash) * 31 + streetAddressHash) * 31 + localityHash) * 31 + regionHash) * 31 + countryHash) * 31 + postalCodeHash) * 31 + longitudeHash) * 31 + latitudeHash) * 31 + instructionsHash) * 31 + descriptionHash) * 31 + coverPhotoUrlHash) * 31 + phoneHash) * 31 + displayNameHash) * 31 + projectAccentColorHash) * 31 + projectAccentTextColorHash) * 31 + (projectLogoUrlValue != null ? projectLogoUrlValue.hashCode() : 0);
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        // Returns true for the same instance; otherwise it requires a Site whose twenty fields all
        // match, stopping at the first mismatch.
        if (this != other) {
            if (other instanceof Site) {
                Site that = (Site) other;
                // id is compared as an int with ==. Every other field goes through
                // Intrinsics.areEqual.
                if (Intrinsics.areEqual(type, that.type) && (id == that.id ? 1 : 0) != 0 && Intrinsics.areEqual(partnerIdentifier, that.partnerIdentifier) && Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(fullAddress, that.fullAddress) && Intrinsics.areEqual(streetAddress, that.streetAddress) && Intrinsics.areEqual(locality, that.locality) && Intrinsics.areEqual(region, that.region) && Intrinsics.areEqual(country, that.country) && Intrinsics.areEqual(postalCode, that.postalCode) && Intrinsics.areEqual(longitude, that.longitude) && Intrinsics.areEqual(latitude, that.latitude) && Intrinsics.areEqual(instructions, that.instructions) && Intrinsics.areEqual(description, that.description) && Intrinsics.areEqual(coverPhotoUrl, that.coverPhotoUrl) && Intrinsics.areEqual(phone, that.phone) && Intrinsics.areEqual(displayName, that.displayName) && Intrinsics.areEqual(projectAccentColor, that.projectAccentColor) && Intrinsics.areEqual(projectAccentTextColor, that.projectAccentTextColor) && Intrinsics.areEqual(projectLogoUrl, that.projectLogoUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final java.lang.String toString() {
        // Labels follow the field names except coverPhotoURL and projectLogoURL, which spell URL
        // in capitals, so log searches must use those spellings.
        return new StringBuilder().append("Site(type=").append(type).append(", id=").append(id).append(", partnerIdentifier=").append(partnerIdentifier).append(", name=").append(name).append(", fullAddress=").append(fullAddress).append(", streetAddress=").append(streetAddress).append(", locality=").append(locality).append(", region=").append(region).append(", country=").append(country).append(", postalCode=").append(postalCode).append(", longitude=").append(longitude).append(", latitude=").append(latitude).append(", instructions=").append(instructions).append(", description=").append(description).append(", coverPhotoURL=").append(coverPhotoUrl).append(", phone=").append(phone).append(", displayName=").append(displayName).append(", projectAccentColor=").append(projectAccentColor).append(", projectAccentTextColor=").append(projectAccentTextColor).append(", projectLogoURL=").append(projectLogoUrl).append(")").toString();
    }
}
