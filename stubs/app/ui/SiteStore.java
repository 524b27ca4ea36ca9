// Curbside SDK stand-in: its sites DAO on the SDK database's sites table.
package app.ui;

public final class SiteStore extends SdkDao {
    public SiteStore(RoomDatabase db) {
        super(db);
    }

    public void deleteAll() {
        execute("DELETE FROM sites");
    }

    /** A site already stored under the same id is replaced. */
    public void insertAll(Site2... sites) {
        for (Site2 site : sites) {
            execute("INSERT OR REPLACE INTO sites (id, name, partnerIdentifier, type, streetAddress, fullAddress, locality, region, country, "
                    + "postalCode, latitude, longitude, coverPhotoUrl, iconUrl, instructions, description) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    site.id, site.name, site.partnerIdentifier, site.type, site.streetAddress, site.fullAddress, site.locality, site.region,
                    site.country, site.postalCode, site.latitude, site.longitude, site.coverPhotoUrl, site.iconUrl, site.instructions, site.description);
        }
    }
}
