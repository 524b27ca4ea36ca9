package app.ui;

import java.util.List;

/**
 * One page of sites from the curbside back end, with its place among the pages.
 */
public final class SitesPage {
    public final List<Site2> sites;
    public final Pagination pagination;

    public SitesPage(List<Site2> sites, Pagination pagination) {
        this.sites = sites;
        this.pagination = pagination;
    }
}
