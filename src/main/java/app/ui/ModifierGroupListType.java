package app.ui;

import java.util.List;

import app.ui.af;

/**
 * Binds af's type argument to List<ModifierGroup>; adds nothing else.
 */
public final class ModifierGroupListType extends af<List<ModifierGroup>> { }
