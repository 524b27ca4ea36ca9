package app.ui;

import java.util.List;

import app.ui.af;

/**
 * Binds af's type argument to List<ImageSet>; adds nothing else.
 */
public final class MenuLabelListType extends af<List<ImageSet>> { }
