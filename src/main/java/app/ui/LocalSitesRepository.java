package app.ui;

/**
 * The curbside SDK's sites as stored on the device, in its database's sites table.
 */
public final class LocalSitesRepository {
    public final SiteStore sites;

    public LocalSitesRepository(SiteStore sites) {
        this.sites = sites;
    }
}
