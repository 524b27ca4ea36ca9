package app.ui;

/**
 * What a RewardParser is built with; it is only held, never called.
 */
public interface MenuInflaterProvider {
}
