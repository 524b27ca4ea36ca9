package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The answer holders of the store's custom-question rows (FormFieldAdapter), one set per row kind,
 * kept across binds in the order they were first added.
 */
final class HolderStore {
    static final Set<ValueHolder> valueHolders = new LinkedHashSet<>();
    static final Set<NameHolder> nameHolders = new LinkedHashSet<>();
    static final Set<NameHolder2> selectHolders = new LinkedHashSet<>();
}
