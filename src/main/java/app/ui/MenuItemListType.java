package app.ui;

import java.util.List;

import app.ui.af;

/**
 * Binds af's type argument to List<MenuItem2>; adds nothing else.
 */
public final class MenuItemListType extends af<List<MenuItem2>> { }
