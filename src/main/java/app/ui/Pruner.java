/*
 * Decides whether an item backed by the given file should be pruned, given the options.
 */
package app.ui;

import java.io.File;

public interface Pruner<T> {
    boolean shouldPrune(T t, File file, PruneOptions options);
}
