package app.ui;

/**
 * The colour state a NumericTransformer makes for its container; a copy belongs to the same
 * transformer and container, with the same settings.
 */
public class TransformerColor {
    private final NumericTransformer transformer;
    private final TransformerContainer container;
    private boolean initialized;

    public TransformerColor(NumericTransformer transformer, TransformerContainer container) {
        this.transformer = transformer;
        this.container = container;
    }

    public void initialize() {
        initialized = true;
    }

    public TransformerColor copy() {
        TransformerColor copy = new TransformerColor(transformer, container);
        copy.initialized = initialized;
        return copy;
    }
}
