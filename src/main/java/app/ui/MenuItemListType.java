package app.ui;

import java.util.List;

import app.ui.TypeToken;

/**
 * Binds TypeToken's type argument to List<MenuItem2>; adds nothing else.
 */
public final class MenuItemListType extends TypeToken<List<MenuItem2>> { }
