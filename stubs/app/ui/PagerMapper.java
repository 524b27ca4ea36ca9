// Stand-in for the toolkit's pager mapping of DeferredCallbackRunnable's chain: applies its
// pager step to each item value.
package app.ui;

public final class PagerMapper implements Mapper {
    private final PagerInput input;

    public PagerMapper(PagerInput input) {
        this.input = input;
    }

    @Override
    public Object apply(Object value) {
        return input.apply((ItemValue) value);
    }
}
