package app.ui;

/**
 * Told each time a NumericTransformer hands out a copy of its colour.
 */
public interface TransformerListener {
    void onCopied(NumericTransformer transformer, TransformerColor copy);
}
