package app.ui;

/**
 * The settings a NumericTransformer is made with (its minimum).
 */
public class TransformerConfig {
}
