package app.ui;

/**
 * A site as the curbside SDK stores it in its sites table, built from the site the back end sends.
 */
public final class Site2 {
    public final int id;
    public final String name;
    public final String partnerIdentifier;
    public final String type;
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

    public Site2(Site site) {
        this.id = site.id;
        this.name = site.name;
        this.partnerIdentifier = site.partnerIdentifier;
        this.type = site.type;
        this.streetAddress = site.streetAddress;
        this.fullAddress = site.fullAddress;
        this.locality = site.locality;
        this.region = site.region;
        this.country = site.country;
        this.postalCode = site.postalCode;
        this.latitude = site.latitude;
        this.longitude = site.longitude;
        this.coverPhotoUrl = site.coverPhotoUrl;
        this.iconUrl = site.projectLogoUrl;
        this.instructions = site.instructions;
        this.description = site.description;
    }
}
