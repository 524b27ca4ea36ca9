/*
 * Holds a configuration, a listener list and a color built at construction. createColor copies
 * that color, tells each listener about the copy and then returns it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class NumericTransformer<T extends NumericTransformer> {

    private final TransformerConfig              minimum;
    private final List<TransformerListener> listeners;
    protected final TransformerColor  color;

    /**
     * Creates the transformer and its initial {@link #color}.
     */
    protected NumericTransformer(TransformerConfig minimum, TransformerContainer containerView) {

        ((Validation.Rule) null).apply(minimum);
        this.minimum = minimum;
        this.listeners = new ArrayList<>();
        // The color receives this transformer before the constructor returns, so subclass fields
        // are still unassigned while initialize runs.
        this.color = new TransformerColor(this, containerView);
        this.color.initialize();
    }

    public TransformerColor createColor() {
        final TransformerColor clone = this.color.copy();
        this.notifyListeners(clone);
        return clone;
    }

    protected final void notifyListeners(TransformerColor cloned) {
        // Listeners are called in list order, and each gets this transformer and the same copy.
        for (TransformerListener listener : listeners) {
            listener.onCopied(this, cloned);
        }
    }


    protected final TransformerConfig getMin() {
        return this.minimum;
    }

    /**
     * Hook for subclasses; does nothing by default.
     *
     * @param color the color to operate on
     */
    protected void onColorCreated(TransformerColor color) {
    }
}
