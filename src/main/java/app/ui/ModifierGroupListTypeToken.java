package app.ui;

import java.util.List;

/** Type token for a list of ModifierGroup. */
public final class ModifierGroupListTypeToken extends TypeToken<List<ModifierGroup>> {
}
