package app.ui;

import java.util.List;

import app.ui.TypeToken;

/**
 * Binds TypeToken's type argument to List<ImageSet>; adds nothing else.
 */
public final class MenuLabelListType extends TypeToken<List<ImageSet>> { }
