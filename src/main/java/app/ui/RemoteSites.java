package app.ui;

/**
 * The curbside back end as a source of sites.
 */
public final class RemoteSites {
    private RemoteSites() {
    }

    /** The repository that fetches the back end's sites page by page. */
    public static final class Source {
        public final SitesRepository repository;

        public Source(SitesRepository repository) {
            this.repository = repository;
        }
    }
}
