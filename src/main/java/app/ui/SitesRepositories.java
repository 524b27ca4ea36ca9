package app.ui;

/**
 * The two places the curbside SDK's sites come from.
 */
public final class SitesRepositories {
    private SitesRepositories() {
    }

    /** The sites stored on the device and the back end's sites. */
    public static final class Holder {
        public final LocalSitesRepository local;
        public final RemoteSites.Source remote;

        public Holder(LocalSitesRepository local, RemoteSites.Source remote) {
            this.local = local;
            this.remote = remote;
        }
    }
}
