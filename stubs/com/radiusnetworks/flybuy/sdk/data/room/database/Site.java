// Curbside SDK stand-in: the site embedded in its order entity (the orders table's site_ columns).
// Not the back end's site (app.ui.Site).
package com.radiusnetworks.flybuy.sdk.data.room.database;

public final class Site {
    public final int id;
    public final String name;
    public final String phone;
    public final String streetAddress;
    public final String fullAddress;
    public final String locality;
    public final String region;
    public final String country;
    public final String postalCode;
    public final String latitude;
    public final String longitude;
    public final String coverPhotoUrl;
    public final String iconUrl;
    public final String instructions;
    public final String description;
    public final String partnerIdentifier;

    public Site(int id, String name, String phone, String streetAddress, String fullAddress, String locality, String region,
            String country, String postalCode, String latitude, String longitude, String coverPhotoUrl, String iconUrl,
            String instructions, String description, String partnerIdentifier) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.streetAddress = streetAddress;
        this.fullAddress = fullAddress;
        this.locality = locality;
        this.region = region;
        this.country = country;
        this.postalCode = postalCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.coverPhotoUrl = coverPhotoUrl;
        this.iconUrl = iconUrl;
        this.instructions = instructions;
        this.description = description;
        this.partnerIdentifier = partnerIdentifier;
    }
}
