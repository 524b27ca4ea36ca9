/*
 * Matches a holder whose pager is the very same instance, compared by reference.
 */
package app.ui;

public final class PagerMatcher implements Matcher {
    private PagerHost pager;

    @Override
    public final Object matches(final Object holder) { return ((PagerHolder) holder).pager == pager;
    }

    public PagerMatcher(final PagerHost p) {
        this.pager = p;
    }
}
