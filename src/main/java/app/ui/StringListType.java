package app.ui;

import java.util.List;

import app.ui.TypeToken;

/**
 * Binds TypeToken's type argument to List<String>; adds nothing else.
 */
public final class StringListType extends TypeToken<List<String>> { }
