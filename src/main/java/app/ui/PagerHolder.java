package app.ui;

/**
 * Holds the pager host a page belongs to.
 */
public class PagerHolder {
    public PagerHost pager;
}
