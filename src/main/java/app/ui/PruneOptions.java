package app.ui;

/**
 * What a pruning pass keeps.
 */
public final class PruneOptions {
}
