package app.ui;

/**
 * The two places the curbside SDK's sites come from.
 */
public final class SitesRepositories {
    private SitesRepositories() {
    }

    /** The back end's sites (the stored ones it is made with are not kept). */
    public static final class Holder {
        public final RemoteSites.Source remote;

        public Holder(LocalSitesRepository local, RemoteSites.Source remote) {
            this.remote = remote;
        }
    }
}
