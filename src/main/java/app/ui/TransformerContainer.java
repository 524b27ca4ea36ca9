package app.ui;

/**
 * The view container a NumericTransformer's colour belongs to.
 */
public interface TransformerContainer {
}
