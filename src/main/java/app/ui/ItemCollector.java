package app.ui;

import java.util.List;

/** Adds each mapped item to the list that the completion action reads. */
public final class ItemCollector implements ItemCallback {
    private final List collected;

    public ItemCollector(List collected) {
        this.collected = collected;
    }

    @Override
    public void accept(Object value) {
        synchronized (collected) {
            collected.add(value);
        }
    }
}
