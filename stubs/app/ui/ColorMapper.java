// Stand-in for the toolkit's colour mapping of DeferredCallbackRunnable's chain: applies its
// colour step to each item value.
package app.ui;

public final class ColorMapper implements Mapper {
    private final ColorInput input;

    public ColorMapper(ColorInput input) {
        this.input = input;
    }

    @Override
    public Object apply(Object value) {
        return input.apply((ItemValue) value);
    }
}
