package app.ui;

/**
 * The options of a load as its decoders are given them.
 */
public class DecodeOptions extends LoadOptions {
}
