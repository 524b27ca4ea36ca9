package app.ui;

import java.util.List;

import app.ui.TypeToken;

/**
 * Binds TypeToken's type argument to List<ModifierGroup>; adds nothing else.
 */
public final class ModifierGroupListType extends TypeToken<List<ModifierGroup>> { }
